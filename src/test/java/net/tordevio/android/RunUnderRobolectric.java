package net.tordevio.android;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (README): runs {@link StartScenario} under Robolectric, which has no entry point but its JUnit runner.
 */
public class RunUnderRobolectric {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Request.method(StartScenario.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

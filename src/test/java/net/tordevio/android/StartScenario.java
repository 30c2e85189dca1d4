package net.tordevio.android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.tordevio.android.view.activity.SplashActivity;

import org.junit.Test;

/**
 * The app's start as a user sees it: the server stand-in, the splash screen, and the screen it leads to, printed
 * with its visible texts. Driven by {@link RunUnderRobolectric}; its name keeps it out of the test run.
 */
public class StartScenario extends AppTest {

    @Test
    public void run() {
        Activity screen = next(launch(SplashActivity.class));
        waitFor(() -> false, 2000);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

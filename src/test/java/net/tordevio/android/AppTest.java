package net.tordevio.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import net.tordevio.android.network.apis.UserAuthRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.request.UserRegisterRequestBody;
import net.tordevio.android.network.models.response.base.BaseResponse;
import net.tordevio.android.network.models.response.user.UserAuthModel;
import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.stub.server.StubServer;
import net.tordevio.android.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: a fresh server stand-in per test with the app pointed at it, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded customer, as the login screen sends the number (+855, then 12345678). */
    protected static final String PHONE = "+85512345678";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        AppConfig.INSTANCE.setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs the seeded customer in as OTP verification does: the server's user, with a fresh token, stored. */
    protected UserModel signIn() {
        return signIn(PHONE);
    }

    protected UserModel signIn(String phone) {
        UserModel user = new Gson().fromJson(server.signIn(phone), UserModel.class);
        RealmExtensionsKt.save(user);
        return user;
    }

    /** Signs up a new customer (no points, no history) as the sign-up screen does, and signs them in. */
    protected UserModel signInNewCustomer() {
        Answer<UserAuthModel> signedUp = new Answer<>();
        new UserAuthRetriever().registerUser(new UserRegisterRequestBody("Dara", "Kim", "+85599999999", ""), signedUp);
        signedUp.await();
        return signIn("+85599999999");
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen));
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen [from] starts next, once started (waiting for timers and the server as a user would). */
    @SuppressWarnings("unchecked")
    protected Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), started[0]);
        try {
            return launch((Class<Activity>) Class.forName(started[0].getComponent().getClassName()), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks [when] (a later day) in the date picker, then the time picker, that [screen] has opened. */
    protected static void pickDateTime(Activity screen, Calendar when) {
        TimePickerDialog time = pickDate(screen, when);
        time.getOnTimeSetListener().onTimeSet(time, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE), 0);
    }

    /** Picks [day]'s date in the date picker that [screen] has opened; returns the time picker it opens next. */
    protected static TimePickerDialog pickDate(Activity screen, Calendar day) {
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("DatePickerDialog") != null, 2000);
        DatePickerDialog date = (DatePickerDialog) screen.getFragmentManager().findFragmentByTag("DatePickerDialog");
        date.getOnDateSetListener().onDateSet(date, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("TimePickerDialog") != null, 2000);
        return (TimePickerDialog) screen.getFragmentManager().findFragmentByTag("TimePickerDialog");
    }

    /** What a request answered: its data, or the error the app is given. */
    public static class Answer<T extends BaseResponse> extends APICallback<T> {
        public T data;
        public APICallback.Error error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void failure(APICallback.Error errors) {
            error = errors;
        }

        /** Waits for the answer, as the app's main thread receives it. */
        public Answer<T> await() {
            waitFor(() -> data != null || error != null, 10000);
            return this;
        }
    }

    /** Runs the main thread (and its clock) until [done] holds or [millis] of real time pass. */
    protected static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }
}

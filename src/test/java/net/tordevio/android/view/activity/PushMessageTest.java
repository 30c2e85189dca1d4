/*
 * Delivers push messages to the app's messaging service and taps the notification it posts. tap
 * starts the service with the message as intent extras and takes the first posted notification,
 * saving it in a field. It then fakes the running task list so the tap handler can tell whether
 * the app is already open, and launches the notification's saved intent on DummyActivity. Each
 * test then follows the chain of screens started after that tap.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.service.FCMMessageService;
import net.tordevio.android.view.fragment.NotificationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A push message shows a notification; its tap opens the promotion or the notifications page. */
public class PushMessageTest extends AppTest {
    /**
     * Kept so the tests can inspect the notification after tap has returned the opened screen.
     */
    private Notification shown;

    /** The push arrives, and the notification it shows is tapped: the screen that opens. */
    private Activity tap(Bundle message, Class<? extends Activity> topOfTask, int screens) {
        Robolectric.buildService(FCMMessageService.class, new Intent().putExtras(message)).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        // The first notification posted is the one checked, so each test expects a single push to
        // have been shown.
        shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        // A data-only message carries its title under "title", and a notification message under
        // "gcm.notification.title". The posted title must come from whichever key is present.
        assertEquals(message.getString("title", message.getString("gcm.notification.title")),
                shadowOf(shown).getContentTitle());
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, topOfTask);
        task.numActivities = screens;
        // The fake task list is in place before the tap is handled, so whatever the handler reads
        // from the activity manager sees this top activity and this screen count.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // The pending intent's saved intent is what a real tap would send, and it is launched here
        // on DummyActivity.
        return launch(DummyActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
    }

    @Test
    public void aPromotionPushLeadsOnTapToThatPromotionsDetail() {
        signIn();
        Bundle message = new Bundle(); // data only, as a message reaches an app that is not running
        message.putString("title", "Happy Hour is back");
        message.putString("body", "Double points from 2pm to 5pm every day.");
        // The is_promotion value marks this push as a promotion; PromotionDetailActivity expects
        // its detail title to be "Happy Hour Points", the value under "notification".
        message.putString("is_promotion", "3");
        message.putString("notification", "Happy Hour Points");
        // With DummyActivity alone in the task, the app counts as not running. The tap goes
        // through the splash screen and home before it reaches the promotion detail.
        Activity splash = next(tap(message, DummyActivity.class, 1));
        assertTrue(splash instanceof SplashActivity);
        Activity home = next(splash);
        assertTrue(home instanceof MainActivity);
        Activity detail = next(home);
        assertTrue(detail instanceof PromotionDetailActivity);
        TextView title = detail.findViewById(R.id.titleText);
        waitFor(() -> title.getText().length() > 0, 10000);
        assertEquals("Happy Hour Points", title.getText().toString());
    }

    @Test
    public void aPlainPushOpensTheNotificationsPageOfTheRunningApp() {
        signIn();
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "New: Blueberry Muffin");
        message.putString("notification", "New: Blueberry Muffin");
        message.putString("badge", "2");
        // With home on top of a two-screen task, the app counts as running, and the tap goes
        // straight to home.
        Activity home = next(tap(message, MainActivity.class, 2));
        // The badge value "2" becomes the notification's number.
        assertEquals(2, shown.number);
        waitFor(() -> MainActivityTest.shown((MainActivity) home) != null, 5000);
        assertTrue(MainActivityTest.shown((MainActivity) home) instanceof NotificationFragment);
    }
}

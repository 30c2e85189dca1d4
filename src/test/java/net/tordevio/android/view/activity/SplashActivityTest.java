/*
 * Tests the splash screen's two exits. When signed out, fake time on the main looper shows that
 * login starts only at the three-second mark and that the splash then finishes. When signed in,
 * the splash stores the refreshed merchant settings in Realm and starts MainActivity exactly once
 * before finishing.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import net.tordevio.android.AppTest;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;

import org.junit.Test;

import java.time.Duration;

/** The start. */
public class SplashActivityTest extends AppTest {

    @Test
    public void signedOutOpensLoginAfterThreeSeconds() {
        SplashActivity splash = launch(SplashActivity.class);
        // At 2900 ms nothing has been started yet; the next 100 ms reach 3000 ms, when login
        // opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInRefreshesTheSettingsThenOpensHomeOnce() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor(splash::isFinishing, 10000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A second empty read shows that home was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        MerchantSettingModel settings = (MerchantSettingModel) RealmExtensionsKt.queryFirst(new MerchantSettingModel());
        // The name comes from the server's settings, now stored in Realm.
        assertEquals("Riverside Coffee", settings.getName());
    }
}

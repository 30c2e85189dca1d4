/*
 * Opens the OTP screen directly with the seeded customer's phone number, as the login screen
 * would. It checks the resend path and the wrong-code path through the alert dialog each one
 * shows. alertMessage waits until the newest dialog is no longer a progress spinner, then reads
 * its message.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The OTP screen, as the login screen opens it for the seeded customer's number. */
public class OTPActivityTest extends AppTest {

    private OTPActivity open() {
        return launch(OTPActivity.class, new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)
                .putExtra(OTPActivity.PHONE_NUMBER_EXTRA, PHONE));
    }

    private static String alertMessage() {
        // The progress dialog shown during the request is itself the latest dialog until the
        // server answers, so reading right away would return the spinner's message.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 10000);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void resendShowsTheNewCode() {
        OTPActivity otp = open();
        otp.findViewById(R.id.resendText).performClick();
        assertEquals("OTP code was sent.", alertMessage());
        // After the resend, the label shows the newest code the server sent, not the one from the
        // first request.
        assertEquals("OTP Code sent: " + server.lastOtp(PHONE), ((TextView) otp.findViewById(R.id.otpSentTextView)).getText().toString());
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndShowsTheServersMessage() {
        OTPActivity otp = open();
        ((EditText) otp.findViewById(R.id.phoneEditText)).setText("1");
        otp.findViewById(R.id.continueButton).performClick();
        assertEquals("Invalid OTP code.", alertMessage());
        // A wrong code starts no screen, keeps this one open and leaves nobody signed in.
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(otp.isFinishing());
        assertFalse(UserSession.UserSessionHolder.getInstance().isLoggedIn());
    }
}

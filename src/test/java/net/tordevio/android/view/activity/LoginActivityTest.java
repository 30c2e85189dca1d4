/*
 * Exercises the login screen's two ways in. By phone, the test picks a country code and types a
 * number. A known number leads to the OTP screen and, with the server's code, to home. An unknown
 * number leads to sign-up and then to the OTP screen. By Facebook, the test plays back the result
 * Facebook's login screen would return, and ShadowGraphRequest's answer stands in for the Graph
 * API profile. The helpers read the signed-in user from the UserSession singleton, and each test
 * checks the screen started next together with that user's fields.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.hbb20.CountryCodePicker;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.shadows.ShadowGraphRequest;
import net.tordevio.android.utils.PreferenceStore;
import net.tordevio.android.utils.UserSession;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;

/** Signing in by phone (with the OTP screen and sign-up) and by Facebook, from the login screen. */
@Config(shadows = ShadowGraphRequest.class)
public class LoginActivityTest extends AppTest {

    /** Picks the country code and types the number on a screen with the phone fields. */
    @SuppressWarnings("unchecked")
    private static void typePhone(Activity screen, String code, String number) {
        CountryCodePicker picker = screen.findViewById(R.id.countryPicker);
        // The picker's adapter is treated as a list of code strings, and the code's index in it is
        // selected; a code not in the list gives getPosition's -1.
        picker.setSelection(((ArrayAdapter<String>) picker.getAdapter()).getPosition(code));
        ((EditText) screen.findViewById(R.id.tfPhoneNumber)).setText(number);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static UserModel storedUser() {
        return UserSession.UserSessionHolder.getInstance().getUser();
    }

    @Test
    public void phoneLoginGoesThroughTheCodeToHome() {
        LoginActivity login = launch(LoginActivity.class);
        typePhone(login, "+855", "12345678");
        login.findViewById(R.id.loginButton).performClick();
        OTPActivity otp = (OTPActivity) next(login);
        // The code the server generated for the number is read back, so the assertion checks that
        // the screen shows exactly what was sent.
        String code = server.lastOtp(PHONE);
        assertEquals("OTP Code sent: " + code, text(otp, R.id.otpSentTextView));

        ((EditText) otp.findViewById(R.id.phoneEditText)).setText(code);
        otp.findViewById(R.id.continueButton).performClick();
        assertTrue(next(otp) instanceof MainActivity);
        assertEquals("Sokha", storedUser().getFirst_name());
        assertTrue(UserSession.UserSessionHolder.getInstance().isLoggedIn());
        // The device token kept in PreferenceStore must be the one stored on the signed-in user,
        // so the login flow has to carry it through to the server and back.
        assertEquals(new PreferenceStore(login).getDeviceToken(), storedUser().getDevice_token());
    }

    @Test
    public void unknownNumberSignsUpThenGetsACode() {
        LoginActivity login = launch(LoginActivity.class);
        typePhone(login, "+855", "99887766");
        login.findViewById(R.id.loginButton).performClick();
        SignUpActivity signUp = (SignUpActivity) next(login);
        // The number typed on the login screen is handed on to the sign-up screen's phone field.
        assertEquals("99887766", text(signUp, R.id.tfPhoneNumber));

        // The country code is picked again because only the number is checked as carried over; the
        // sign-up request needs both parts, as +85599887766 shows.
        typePhone(signUp, "+855", "99887766");
        ((EditText) signUp.findViewById(R.id.tfFirstName)).setText("Dara");
        ((EditText) signUp.findViewById(R.id.tfLastName)).setText("Kim");
        signUp.findViewById(R.id.continueButton).performClick();
        OTPActivity otp = (OTPActivity) next(signUp);
        assertEquals("OTP Code sent: " + server.lastOtp("+85599887766"), text(otp, R.id.otpSentTextView));
        // Sign-up finishes itself once the OTP screen opens, so Back from the OTP screen does not
        // return to the form.
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void facebookLoginOpensHomeWithTheServersUser() throws Exception {
        // Set before the click, because the profile request that follows the Facebook token reads
        // this field when it is sent.
        ShadowGraphRequest.answer = "{\"id\":\"fb-42\",\"first_name\":\"Dara\",\"last_name\":\"Kim\",\"email\":\"dara@example.com\"}";
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.fbLoginButton).performClick();

        // Facebook's answer, as its login screen hands it back: a token for the requested permissions
        Intent facebook = shadowOf(login).getNextStartedActivity();
        // The login request that the SDK put in the started intent is needed to build a matching
        // result.
        Parcelable request = facebook.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // A token granting public_profile and email, issued to "fb-42", the same id as the profile
        // answer.
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-42",
                Arrays.asList("public_profile", "email"), null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, new Date(), null);
        // The result factory is not public, so it is looked up by name and parameter types and
        // opened with setAccessible before it is invoked statically.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent answer = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // Delivers the result as if Facebook's screen had returned RESULT_OK. This drives the
        // SDK's callback, then the profile request, then the app's own login.
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, answer);

        assertTrue(next(login) instanceof MainActivity);
        assertEquals("Dara", storedUser().getFirst_name());
        // The user the server returns is marked as connected to Facebook, not just named after the
        // profile.
        assertTrue(storedUser().getConnected_facebook());
    }
}

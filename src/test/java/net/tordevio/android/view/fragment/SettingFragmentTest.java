/*
 * Tests the settings screen against the app's server. Each UI test signs in, opens the home
 * activity and picks Settings in the drawer through settings(), which also sets the home field
 * that page() reads. The test then drives the screen and checks two things: what the page shows,
 * and what the server holds, read again through serverUser(). The Facebook test supplies the login
 * screen's result and the Graph reply itself. The language test stores a locale before re-running
 * the application's onCreate.
 */
package net.tordevio.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import net.tordevio.android.AppTest;
import net.tordevio.android.BaseApplication;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.UserUpdateRetriever;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.shadows.ShadowGraphRequest;
import net.tordevio.android.utils.UserSession;
import net.tordevio.android.view.activity.EditUserActivity;
import net.tordevio.android.view.activity.LoginActivity;
import net.tordevio.android.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;

/** Settings (profile, linking, log out), the user editor, and the language sent with requests. */
public class SettingFragmentTest extends AppTest {
    /**
     * Set by settings() and read by page(), so page() and the tests that use it need settings() to
     * run first.
     */
    private MainActivity home;

    /** Signs in, opens home and picks Settings in the drawer: the settings page once it shows the user. */
    private View settings() {
        signIn();
        home = launch(MainActivity.class);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_setting, 0);
        // The fragment can exist before the user's data arrives, so this waits until the email
        // field has text, for at most 10000 ms.
        waitFor(() -> page() != null && text(page(), R.id.txtEmail).length() > 0, 10000);
        return page();
    }

    private View page() {
        Object f = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Null while the container holds some other fragment or none, so the wait above keeps
        // polling instead of failing.
        return f instanceof SettingFragment ? ((SettingFragment) f).getView() : null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The signed-in user as the server has it now. */
    private UserModel serverUser() {
        Answer<StatusResponse<UserModel>> answer = new Answer<>();
        new UserUpdateRetriever().getUserDtail(answer);
        // Reads the user from the server, not from the page, so a test can check what was saved
        // apart from what is shown.
        return answer.await().data.getData();
    }

    @Test
    public void settingsShowsTheSignedInUser() {
        View page = settings();
        assertEquals("Sokha", text(page, R.id.txtFirstName));
        assertEquals("Chan", text(page, R.id.txtLastName));
        assertEquals(PHONE, text(page, R.id.txtPhoneNumber));
        assertEquals("sokha.chan@example.com", text(page, R.id.txtEmail));
        assertEquals("Not connected", text(page, R.id.fbTextView));
        assertEquals("Not connected", text(page, R.id.googleTextView));
        // Null means opening settings started no other activity.
        assertNull("settings stays open", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void editingTheEmailSavesItOnTheServerAndShowsIt() {
        settings();
        shadowOf(home).clickMenuItem(R.id.edit_menu);
        Activity editor = next(home);
        assertTrue(editor instanceof EditUserActivity);
        EditText email = editor.findViewById(R.id.tfEmail);
        assertEquals("sokha.chan@example.com", email.getText().toString());
        email.setText("sokha@riverside.example");
        editor.findViewById(R.id.saveButton).performClick();
        // Saving finishes the editor. Waiting for that first keeps the server read below from
        // running before the save is sent.
        waitFor(editor::isFinishing, 10000);
        assertEquals("sokha@riverside.example", serverUser().getEmail());
        // The settings page updates after the editor closes, so this polls for the new email
        // rather than checking it at once.
        waitFor(() -> text(page(), R.id.txtEmail).equals("sokha@riverside.example"), 5000);
        assertEquals("sokha@riverside.example", text(page(), R.id.txtEmail));
    }

    @Test
    @Config(shadows = ShadowGraphRequest.class)
    public void linkingFacebookMarksItConnected() throws Exception {
        View page = settings();
        page.findViewById(R.id.linkFbButton).performClick();
        // Facebook's answer at the SDK boundary: its login screen returns a token, its Graph server the account id
        Intent login = shadowOf(home).getNextStartedActivity();
        // The result must wrap the same request that Facebook's login put in the started intent,
        // so it is read back from that intent.
        Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-4242",
                Collections.singleton("public_profile"), null, null, null, null, null);
        // Builds the login result by calling LoginClient$Result.createTokenResult through
        // reflection, with the request and the token made above.
        Parcelable result = ReflectionHelpers.callStaticMethod(Class.forName("com.facebook.login.LoginClient$Result"),
                "createTokenResult", ClassParameter.from(request.getClass(), request),
                ClassParameter.from(AccessToken.class, token));
        // Set before the result is delivered, so the Graph call that follows the login gets id
        // fb-4242, the same user id the token carries.
        ShadowGraphRequest.answer = "{\"id\":\"fb-4242\"}";
        shadowOf(home).receiveResult(login, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", result));
        waitFor(() -> text(page, R.id.fbTextView).equals("Connected"), 10000);
        assertEquals("Connected", text(page, R.id.fbTextView));
        // Once the account is connected, the link button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.linkFbButton).getVisibility());
        assertTrue(serverUser().getConnected_facebook());
    }

    @Test
    public void logOutReturnsToLoginAndBackDoesNotReopenHome() {
        View page = settings();
        page.findViewById(R.id.signOutButton).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?", shadowOf(ask).getMessage().toString());
        // The positive button confirms the log out.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity login = next(home);
        assertTrue(login instanceof LoginActivity);
        assertTrue(home.isFinishing());
        // A nonzero CLEAR_TASK bit means the task was cleared, so Back cannot bring home back.
        assertNotEquals(0, login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(UserSession.UserSessionHolder.getInstance().isLoggedIn());
    }

    @Test
    public void aRequestCarriesTheStoredLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the locale is stored before onCreate reads it.
        app.getSharedPreferences("localePref", Context.MODE_PRIVATE).edit().putString("locale", "km").commit();
        ((BaseApplication) app).onCreate(); // the app's start, with Khmer chosen before
        // onCreate applied the stored locale to the app's resources.
        assertEquals("km", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        signIn();
        serverUser();
        // The request made by serverUser() carried "km" as its language.
        assertEquals("km", server.lastLang());
    }
}

/*
 * Exercises the home screen. It checks the drawer header and the default loyalty page, each drawer
 * item's page and toolbar title, the notifications list, the feedback post and the body sent with
 * it, keeping state across recreation, and a Google sign-in result. open picks a drawer item
 * through the menu and waits until the fragment container holds a fragment of the wanted class
 * with its view created. shown reads whichever fragment the container holds, and PushMessageTest
 * reuses it.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.utils.GoogleApiHolder;
import net.tordevio.android.view.fragment.BusinessInfoFragment;
import net.tordevio.android.view.fragment.FeedbackFragment;
import net.tordevio.android.view.fragment.NotificationFragment;
import net.tordevio.android.view.fragment.ProductSrvsFragment;
import net.tordevio.android.view.fragment.PromotionFragment;
import net.tordevio.android.view.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home, its drawer pages, the notifications page and the feedback page. */
public class MainActivityTest extends AppTest {

    /** Picks the drawer item, then waits for the page it opens. */
    static Fragment open(MainActivity home, int item, Class<?> page) {
        // The drawer item is performed through the menu itself rather than by tapping the drawer,
        // so the drawer never has to be opened.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        // The page counts as open only once its view exists, because the callers look up widgets
        // in it right away.
        waitFor(() -> page.isInstance(shown(home)) && shown(home).getView() != null, 5000);
        return shown(home);
    }

    static Fragment shown(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String title(MainActivity home) {
        return ((TextView) home.findViewById(R.id.tvToolbarTitle)).getText().toString();
    }

    @Test
    public void homeShowsTheLoyaltyPageAndTheSignedInUsersName() {
        signIn();
        MainActivity home = launch(MainActivity.class);
        TextView name = home.navigationView.getHeaderView(0).findViewById(R.id.txtUserName);
        waitFor(() -> name.getText().length() > 0, 5000);
        assertEquals("Sokha Chan", name.getText().toString());
        assertEquals("Loyalty Programs", title(home));
        assertTrue(shown(home) instanceof PromotionFragment);
    }

    @Test
    public void eachDrawerItemOpensItsPageWithItsTitle() {
        signIn();
        MainActivity home = launch(MainActivity.class);
        // The two arrays are matched by index, so item i must open page i. The loyalty page comes
        // last, so switching back to the default page is tested too.
        int[] items = {R.id.nav_notification, R.id.nav_product_srvs, R.id.nav_feedback, R.id.nav_business_info,
                R.id.nav_setting, R.id.nav_loyalty_program};
        Class<?>[] pages = {NotificationFragment.class, ProductSrvsFragment.class, FeedbackFragment.class,
                BusinessInfoFragment.class, SettingFragment.class, PromotionFragment.class};
        for (int i = 0; i < items.length; i++) {
            MenuItem item = home.navigationView.getMenu().findItem(items[i]);
            assertEquals(pages[i], open(home, items[i], pages[i]).getClass());
            // The toolbar title must be the menu item's own title, so a renamed menu entry needs
            // no change here.
            assertEquals(item.getTitle().toString(), title(home));
        }
    }

    @Test
    public void notificationsPageListsTheServersNotifications() {
        signIn();
        MainActivity home = launch(MainActivity.class);
        ListView list = open(home, R.id.nav_notification, NotificationFragment.class).getView()
                .findViewById(R.id.notificationListView);
        waitFor(() -> list.getCount() > 0, 10000);
        // The four notifications come from the fake server's data. Each list item is the title and
        // the body joined by a newline, with the first and last entries checked in order.
        assertEquals(4, list.getCount());
        assertEquals("Happy Hour is back\nDouble points from 2pm to 5pm every day.", list.getItemAtPosition(0));
        assertEquals("Welcome\nThanks for joining Riverside Coffee.", list.getItemAtPosition(3));
    }

    @Test
    public void feedbackIsPostedAndAcknowledged() {
        signIn();
        MainActivity home = launch(MainActivity.class);
        View page = open(home, R.id.nav_feedback, FeedbackFragment.class).getView();
        ((EditText) page.findViewById(R.id.tfCategory)).setText("Service");
        ((EditText) page.findViewById(R.id.tfFeedback)).setText("Friendly staff, great coffee.");
        ((CheckBox) page.findViewById(R.id.showUserCheckBox)).setChecked(true);
        page.findViewById(R.id.sendButton).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.lastBody("phone/feedback");
        assertEquals("Service", sent.get("category").getAsString());
        assertEquals("Friendly staff, great coffee.", sent.get("feedback").getAsString());
        // The checked box is sent as the integer 1, not as a boolean.
        assertEquals(1, sent.get("show_user").getAsInt());
    }

    @Test
    public void recreatedHomeKeepsItsPageAndOpensNothingAgain() {
        signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                        .putExtra("net.tordevio.android.view.activity.openEditUser", true)).setup();
        assertEquals(EditUserActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        open(screen.get(), R.id.nav_feedback, FeedbackFragment.class);
        // Recreation rebuilds the activity from its saved state; the page shown before, feedback,
        // must be restored from that state.
        MainActivity home = screen.recreate().get();
        // A condition that never holds, so this is a plain 500 ms wait for any delayed fragment
        // work to run.
        waitFor(() -> false, 500);
        int pages = 0;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            // Only fragments placed in the page container are counted. A second page added on
            // restore would make the count 2.
            if (page.getId() == R.id.fragment_container) pages++;
        }
        assertEquals(1, pages);
        assertTrue(shown(home) instanceof FeedbackFragment);
        assertEquals(home.navigationView.getMenu().findItem(R.id.nav_feedback).getTitle().toString(), title(home));
        // The edit-user screen must not be started again from the restored intent.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void googleSignInResultGreetsTheAccount() {
        signIn();
        MainActivity home = launch(MainActivity.class);
        // onActivityResult is called directly with Google's request code and a default account, so
        // no sign-in screen is involved.
        home.onActivityResult(GoogleApiHolder.signInRequestCode, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hello, "));
    }
}

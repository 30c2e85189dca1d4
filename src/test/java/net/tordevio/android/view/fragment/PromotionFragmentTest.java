/*
 * Tests the loyalty page, home's first page, against the test server. It covers the listed cards
 * and total, a card's detail, stamp and point claims, the sharing bonus, a retry after a failed
 * first load, and reloading a page lost to the network. loyaltyPage signs in and waits for three
 * cards and a total. card scrolls a row into view and waits for its holder. claimScreen taps a
 * card's claim slot, clicks through the pass-device screen and hands its result back by hand, then
 * returns the claim screen that opens next. successDialog and dialogView find the success dialog
 * by its fragment tag "redeemDialog".
 */
package net.tordevio.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.internal.NativeProtocol;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.utils.AppConfig;
import net.tordevio.android.view.activity.ClaimPointActivity;
import net.tordevio.android.view.activity.ClaimStampActivity;
import net.tordevio.android.view.activity.MainActivity;
import net.tordevio.android.view.activity.PassDeviceMessageActivity;
import net.tordevio.android.view.activity.PromotionDetailActivity;
import net.tordevio.android.view.activity.RedeemableProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The loyalty page (home's first page), a promotion's detail, claims from its cards, sharing. */
public class PromotionFragmentTest extends AppTest {

    @Test
    public void listsTheServersPromotionsAndTotal() {
        MainActivity main = loyaltyPage();
        assertEquals("120", text(main, R.id.totalPointText));
        assertEquals("Coffee Lover Card", text(card(main, 0), R.id.titleText));
        // The Coffee Lover Card starts with three checked stamps, as counted by stamps.
        assertEquals(3, stamps(card(main, 0)));
        assertEquals("Spend & Earn", text(card(main, 1), R.id.titleText));
        // This card's own 145 points differ from the page total of 120.
        assertEquals("145", text(card(main, 1), R.id.pointTextView));
        assertEquals("Happy Hour Points", text(card(main, 2), R.id.titleText));
        // Waiting for a line break means at least two activity entries have been written.
        waitFor(() -> text(main, R.id.recentActivityText).contains("\n"), 10000);
        assertFalse(text(main, R.id.recentActivityText).endsWith("\n"));   // a line break between entries, none after the last
    }

    @Test
    public void tappingACardOpensItsDetail() {
        MainActivity main = loyaltyPage();
        card(main, 1).performClick();
        Activity detail = next(main);
        assertEquals(PromotionDetailActivity.class, detail.getClass());
        assertEquals("1 point for every dollar spent; share it for 5 bonus points.", text(detail, R.id.descriptionText));
    }

    @Test
    public void stampClaimWithStaffIdAndCodeRaisesTheStampCount() {
        MainActivity main = loyaltyPage();
        FragmentActivity claim = claimScreen(main, 0);
        assertEquals(ClaimStampActivity.class, claim.getClass());
        // Staff ID 1001 with code 4321 is the pair the test server accepts, as in the other claim
        // tests.
        confirm(claim, "1001", "4321");
        View dialog = successDialog(claim);
        assertEquals("You have collected 1 stamp.", text(dialog, R.id.messageText));
        dialog.findViewById(R.id.nextTimeButton).performClick();
        waitFor(claim::isFinishing, 2000);
        assertEquals(Activity.RESULT_OK, shadowOf(claim).getResultCode());
        // The card goes from three stamps to four once the claim screen has closed.
        waitFor(() -> stamps(card(main, 0)) == 4, 10000);
        assertEquals(4, stamps(card(main, 0)));
    }

    @Test
    public void emptyStaffIdIsRefused() {
        FragmentActivity claim = claimScreen(loyaltyPage(), 0);
        confirm(claim, "", "4321");
        assertEquals("Please provide a staff ID.", ShadowToast.getTextOfLatestToast());
        // No dialog fragment is ever added when the staff ID is empty, so the refusal happens
        // before any request.
        assertNull(claim.getSupportFragmentManager().findFragmentByTag("redeemDialog"));
    }

    @Test
    public void wrongCodeShowsTheServersRefusalAndAnExpiredTokenIsRenewed() {
        FragmentActivity claim = claimScreen(loyaltyPage(), 0);
        confirm(claim, "1001", "0000");
        // Code 0000 is rejected, and the server's own message is shown in an alert.
        waitFor(() -> "Invalid staff ID or security code.".equals(alert()), 10000);
        assertEquals("Invalid staff ID or security code.", alert());
        // The next claim meets an expired token on the server; the success dialog that follows
        // shows the token was renewed and the claim retried.
        server.expireToken(PHONE);
        confirm(claim, "1001", "4321");
        assertEquals("You have collected 1 stamp.", text(successDialog(claim), R.id.messageText));
    }

    @Test
    public void pointClaimForADollarAmountAddsTheComputedPoints() {
        MainActivity main = loyaltyPage();
        FragmentActivity claim = claimScreen(main, 2);   // Happy Hour Points: 2 points a dollar
        assertEquals(ClaimPointActivity.class, claim.getClass());
        ((EditText) claim.findViewById(R.id.dollarsSpentEditText)).setText("12");
        ((EditText) claim.findViewById(R.id.dollarsSpentEditText)).setText("0");
        // Changing 12 dollars to 0 empties the computed-points field instead of leaving 24.
        assertEquals("", text(claim, R.id.pointEarnedEditText));
        confirm(claim, "1001", "4321");
        waitFor(() -> "Enter the points earned.".equals(alert()), 10000);
        assertEquals("Enter the points earned.", alert());   // 0 points sent, not the 24 that 12 dollars earn
        // The balance is still 120, so the refused claim added nothing.
        assertEquals(120, server.points(PHONE));
        ((EditText) claim.findViewById(R.id.dollarsSpentEditText)).setText("12.5");
        // 12.5 dollars × 2 points = 25, shown as "25 pts".
        assertEquals("25 pts", text(claim, R.id.pointEarnedEditText));
        confirm(claim, "1001", "4321");
        View dialog = successDialog(claim);
        assertEquals("You have collected 25 points.", text(dialog, R.id.messageText));
        // 120 + 25 = 145 on the server.
        assertEquals(145, server.points(PHONE));
        dialog.findViewById(R.id.nextTimeButton).performClick();
        // The card shows its own 25 points, not the customer's total.
        waitFor(() -> text(card(main, 2), R.id.pointTextView).equals("25"), 10000);
        assertEquals("25", text(card(main, 2), R.id.pointTextView));
    }

    @Test
    public void sharingAfterAClaimClaimsTheBonus() {
        // Android starts the providers the manifest declares with the app (Robolectric does not): the Facebook SDK's.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        FragmentActivity claim = claimScreen(loyaltyPage(), 1);   // Spend & Earn: 1 point a dollar, 5 for sharing
        ((EditText) claim.findViewById(R.id.dollarsSpentEditText)).setText("10");
        // 10 dollars at 1 point a dollar takes the balance from 120 to 130, before the 5-point
        // share bonus brings it to 135.
        confirm(claim, "1001", "4321");
        successDialog(claim).findViewById(R.id.facebookButton).performClick();
        // The Facebook app's answer to the share dialog: posted.
        ShadowActivity.IntentForResult[] share = new ShadowActivity.IntentForResult[1];
        // The assignment inside the condition keeps the most recent started intent, and polling
        // continues until that intent targets FacebookActivity.
        waitFor(() -> (share[0] = shadowOf(claim).getNextStartedActivityForResult()) != null
                && share[0].intent.getComponent().getClassName().equals(FacebookActivity.class.getName()), 20000);
        Bundle posted = new Bundle();
        posted.putString("completionGesture", "post");
        posted.putString("postId", "1");
        // createProtocolResultIntent wraps the bundle as the protocol result for that exact
        // request intent, which is the form the SDK's callback reads.
        shadowOf(claim).receiveResult(share[0].intent, Activity.RESULT_OK,
                NativeProtocol.createProtocolResultIntent(share[0].intent, posted, null));
        waitFor(() -> server.points(PHONE) == 135, 20000);
        assertEquals(135, server.points(PHONE));
        View dialog = successDialog(claim);
        assertEquals("You have earned 5 bonus points for sharing.", text(dialog, R.id.messageText));
        dialog.findViewById(R.id.whatIGetButton).performClick();
        assertEquals(RedeemableProductActivity.class, next(claim).getClass());
    }

    @Test
    public void aPassedDeviceWithNoRememberedCardClaimsNothing() {
        MainActivity main = loyaltyPage();
        // As a page recreated while the pass-device screen was open receives its answer
        main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).onActivityResult(1, Activity.RESULT_OK, null);
        // Nothing is started, so a result without a remembered card is ignored.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFirstLoadRefusedByTheServerOffersARetry() {
        signIn();
        AppConfig.INSTANCE.setServerUrl(server.url() + "missing/");   // every request answers 404
        MainActivity main = launch(MainActivity.class);
        // The progress frame's first child is the state view, whose last child is the retry
        // button.
        ViewGroup state = (ViewGroup) ((ViewGroup) main.findViewById(R.id.progressFrameLayout)).getChildAt(0);
        Button retry = (Button) state.getChildAt(state.getChildCount() - 1);
        waitFor(() -> retry.getVisibility() == View.VISIBLE, 10000);
        assertEquals(main.getString(R.string.retry), retry.getText().toString());
    }

    @Test
    public void aLaterPageLostToTheNetworkIsAskedForAgainAtTheEndOfTheList() {
        // 21 added to the 3 default promotions makes 24.
        server.addPromotions(21);   // 24 promotions: a page of 20, then 4
        signIn();
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> list(main).getAdapter().getItemCount() == 20, 10000);
        // Stopping the server after the first page makes the request for the second page fail.
        server.stop();
        // Reaching row 19, the end of the first page, asks for the next page, which fails with a
        // toast.
        card(main, 19);
        waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        // Resetting makes the next wait see only a toast raised after this point.
        ShadowToast.reset();
        card(main, 0);
        // Leaving the end and coming back must ask for the lost page again, which raises the
        // no-internet toast a second time.
        card(main, 19);
        waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals(main.getString(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast());
    }

    /** The signed-in customer's home screen, once the loyalty page lists the server's promotions. */
    private MainActivity loyaltyPage() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // Three cards and a non-empty total mean both the promotions and the balance have loaded.
        waitFor(() -> list(main).getAdapter().getItemCount() == 3 && !text(main, R.id.totalPointText).isEmpty(), 10000);
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.promotionRecyclerView);
    }

    private static View card(MainActivity main, int position) {
        // Scrolling first lays out the row, since a view holder exists only for laid-out rows.
        list(main).scrollToPosition(position);
        waitFor(() -> list(main).findViewHolderForAdapterPosition(position) != null, 2000);
        return list(main).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The stamps a stamp card shows as earned. */
    private static int stamps(View card) {
        int earned = 0;
        ViewGroup stampView = card.findViewById(R.id.stampEarnedLayout);
        for (int row = 0; row < stampView.getChildCount(); row++) {
            ViewGroup slots = (ViewGroup) stampView.getChildAt(row);
            for (int i = 0; i < slots.getChildCount(); i++) {
                ImageView slot = (ImageView) slots.getChildAt(i);
                // Only visible slots whose drawable was created from ic_stamp_checked count, so
                // hidden and unchecked slots are skipped; three such slots give 3.
                if (slot.getVisibility() == View.VISIBLE
                        && shadowOf(slot.getDrawable()).getCreatedFromResId() == R.drawable.ic_stamp_checked) earned++;
            }
        }
        return earned;
    }

    /** From a card's claim slot (a stamp card's add-stamp slot, a point card's points) to the claim screen. */
    private FragmentActivity claimScreen(MainActivity main, int position) {
        View card = card(main, position);
        View slot = card.findViewById(R.id.pointTextView);
        // Point cards have pointTextView and stamp cards do not, so for a stamp card the first
        // touchable in its stamp layout is the add-stamp slot.
        if (slot == null) {
            ViewGroup stampView = card.findViewById(R.id.stampEarnedLayout);
            slot = stampView.getTouchables().get(0);
        }
        slot.performClick();
        ShadowActivity.IntentForResult passing = shadowOf(main).getNextStartedActivityForResult();
        Activity pass = next(main);
        assertEquals(PassDeviceMessageActivity.class, pass.getClass());
        pass.findViewById(R.id.continueButton).performClick();
        // Robolectric does not route results itself, so the pass screen's code and data are handed
        // to main, which then starts the claim screen that next returns.
        shadowOf(main).receiveResult(passing.intent, shadowOf(pass).getResultCode(), shadowOf(pass).getResultIntent());
        return (FragmentActivity) next(main);
    }

    private static void confirm(Activity claim, String staffId, String code) {
        ((EditText) claim.findViewById(R.id.staffIDEditText)).setText(staffId);
        ((EditText) claim.findViewById(R.id.promoCodeEditText)).setText(code);
        claim.findViewById(R.id.confirmButton).performClick();
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null until an alert exists; the waits compare a constant string with equals, so a null
        // result simply means "not yet".
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The success dialog's view, once the claim has answered. */
    private static View successDialog(FragmentActivity claim) {
        waitFor(() -> dialogView(claim) != null, 10000);
        View view = dialogView(claim);
        // If waitFor timed out, the failure reads "no success dialog" rather than a null pointer
        // later on.
        assertNotNull("no success dialog", view);
        return view;
    }

    private static View dialogView(FragmentActivity claim) {
        android.support.v4.app.Fragment dialog = claim.getSupportFragmentManager().findFragmentByTag("redeemDialog");
        // A fragment being removed counts as absent, so a dialog that is closing is not mistaken
        // for a fresh success dialog.
        return dialog == null || dialog.isRemoving() ? null : dialog.getView();
    }
}

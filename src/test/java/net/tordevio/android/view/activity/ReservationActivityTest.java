/*
 * Tests the reservation form opened by the reserve button on home's business-info page, checking
 * the JSON it sends to phone/reserve. reservationAtTheFirstBranch signs in and waits until the
 * merchant setting and two business locations are stored in Realm. It then opens the form, types a
 * phone number and picks the first branch from the location dialog. The tests go on to pick a date
 * and time, adjust the party size and tap reserve, reading the sent body through server.lastBody.
 * One test removes the stored merchant first, and one leaves out the time.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Table reservation, opened from the business info page. */
public class ReservationActivityTest extends AppTest {

    private Activity reservationAtTheFirstBranch() {
        return reservationAtTheFirstBranch(false);
    }

    /**
     * The reservation form, opened from the business page once it has the merchant and branches; phone typed, the first
     * branch chosen, after the merchant itself unless [withoutMerchant] drops the merchant from storage first.
     */
    private Activity reservationAtTheFirstBranch(boolean withoutMerchant) {
        signIn();
        MainActivity home = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.tordevio.android.view.activity.initialPageExtra", MainActivity.NavigationMenuPage.BUSINESS_INFO_PAGE));
        // The location dialog is built from these stored records, so the form is opened only after
        // the merchant and both branches have arrived.
        waitFor(() -> RealmExtensionsKt.queryFirst(new MerchantSettingModel()) != null
                && RealmExtensionsKt.queryAll(new BusinessLocationModel()).size() == 2, 10000);
        // The merchant is deleted after the wait and before the click, so the form opens with
        // branches but no merchant.
        if (withoutMerchant) RealmExtensionsKt.deleteAll(new MerchantSettingModel());
        home.findViewById(R.id.reserveButton).performClick();
        Activity form = next(home);
        // Because the condition is never true, waitFor simply lets 300 ms of pending work run
        // before the form is used.
        waitFor(() -> false, 300);
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("12345678");
        form.findViewById(R.id.selectLocationTextView).performClick();
        // With the merchant stored it is listed first and the first branch is item 1. Without it
        // the same branch becomes item 0, so both paths end on the same label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(withoutMerchant ? 0 : 1);
        assertEquals("Riverside Coffee - Riverside", ((TextView) form.findViewById(R.id.selectLocationTextView)).getText().toString());
        return form;
    }

    @Test
    public void reservationForFourSendsBranchDateTimeAndSizeThenConfirms() {
        Activity form = reservationAtTheFirstBranch();
        Calendar when = Calendar.getInstance();
        // Two days ahead keeps the chosen date and time in the future.
        when.add(Calendar.DAY_OF_MONTH, 2);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 30);
        form.findViewById(R.id.selectTimeTextView).performClick();
        pickDateTime(form, when);
        // Three taps from the starting size of one give the party of 4 that is sent as qty.
        for (int i = 0; i < 3; i++) form.findViewById(R.id.addButton).performClick();
        form.findViewById(R.id.reserveButton).performClick();
        // The request body and the confirmation dialog are both awaited, because the message is
        // read from that dialog.
        waitFor(() -> server.lastBody("phone/reserve") != null && ShadowAlertDialog.getLatestAlertDialog() != null, 10000);

        JsonObject sent = server.lastBody("phone/reserve");
        assertEquals(1, sent.get("location_id").getAsInt());
        // The expected date is formatted from the same Calendar, so it follows the test machine's
        // clock and zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(when.getTime()), sent.get("date").getAsString());
        assertEquals("15:30", sent.get("time").getAsString());
        assertEquals(4, sent.get("qty").getAsInt());
        assertEquals("Reservation sent, we recommend calling to confirm.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void withoutAStoredMerchantTheFirstBranchIsTheFirstLocation() {
        Activity form = reservationAtTheFirstBranch(true);
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 2);
        form.findViewById(R.id.selectTimeTextView).performClick();
        pickDateTime(form, when);
        form.findViewById(R.id.reserveButton).performClick();
        waitFor(() -> server.lastBody("phone/reserve") != null, 10000);
        JsonObject sent = server.lastBody("phone/reserve");
        assertEquals(1, sent.get("location_id").getAsInt());
        // get returns null for an absent key, so no business_id field is sent when no merchant is
        // stored.
        assertNull(sent.get("business_id"));
    }

    @Test
    public void reservationWithoutATimeIsRefused() {
        Activity form = reservationAtTheFirstBranch();
        form.findViewById(R.id.reserveButton).performClick();
        assertEquals(form.getString(R.string.required_datetime_reserve), ShadowToast.getTextOfLatestToast());
        // Half a second is let pass so that a request sent despite the refusal would have reached
        // the server before the check that none did.
        waitFor(() -> false, 500);
        assertNull(server.lastBody("phone/reserve"));
    }
}

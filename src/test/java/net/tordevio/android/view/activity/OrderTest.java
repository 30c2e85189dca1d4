/*
 * Places orders from the cart. orderForm signs in, stores one cart line, taps pick-up or delivery,
 * fills the special-request screen and returns the order form that opens next. The pick-up tests
 * choose a location and a time and then inspect the JSON body the fake server received for
 * phone/orderpickup. They also cover the earliest allowed time and the missing-phone refusal. The
 * delivery test gives the device a known GPS fix and expects it in the phone/orderdelivery body.
 */
package net.tordevio.android.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import net.tordevio.android.AppTest;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel;
import net.tordevio.android.network.models.response.product.CartModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Ordering: from the cart, a special request, then a pick-up or a delivery order. */
public class OrderTest extends AppTest {

    /** Signs in, puts 2 Cappuccinos in the cart, and goes from the cart through the special request to the order form. */
    private Activity orderForm(int typeButton) {
        signIn();
        // The line is saved straight to the Realm store the cart screen reads, so no product
        // screens are needed.
        RealmExtensionsKt.save(new CartModel(2, 2, "Cappuccino", "", "3.75", ""));
        CartActivity cart = launch(CartActivity.class);
        cart.findViewById(typeButton).performClick();
        Activity request = next(cart);
        ((EditText) request.findViewById(R.id.editTextSpecialRequest)).setText("No sugar");
        request.findViewById(R.id.btnNext).performClick();
        return next(request);
    }

    @Test
    public void pickUpAtHalfPastThreeSendsFifteenThirtyAndEmptiesTheCart() {
        Activity form = orderForm(R.id.pickUpButton);
        // The form loads the business locations into Realm. The test waits for both before opening
        // the chooser, so the list it shows is complete.
        waitFor(() -> RealmExtensionsKt.queryAll(new BusinessLocationModel()).size() == 2, 10000);
        // A condition that never holds, used as a plain 300 ms pause so the form can take the
        // loaded locations.
        waitFor(() -> false, 300);
        form.findViewById(R.id.pickupLocationTextView).performClick();
        // Index 1 is the second location, Toul Kork, whose location_id is later expected to be 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Riverside Coffee - Toul Kork", ((TextView) form.findViewById(R.id.pickupLocationTextView)).getText().toString());
        Calendar when = Calendar.getInstance();
        // Tomorrow is chosen so that 15:30 is never too early, whatever time the test runs.
        when.add(Calendar.DAY_OF_MONTH, 1);
        when.set(Calendar.HOUR_OF_DAY, 15);
        when.set(Calendar.MINUTE, 30);
        form.findViewById(R.id.pickUpTimeTextView).performClick();
        pickDateTime(form, when);
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("12345678");
        form.findViewById(R.id.placeOrderButton).performClick();
        // Both conditions are awaited: the request reaching the server, and the cart being emptied
        // after a successful order.
        waitFor(() -> server.lastBody("phone/orderpickup") != null && RealmExtensionsKt.queryAll(new CartModel()).isEmpty(), 10000);

        JsonObject sent = server.lastBody("phone/orderpickup");
        // The time is sent in 24-hour form, so half past three in the afternoon becomes "15:30".
        // The date is tomorrow in yyyy-MM-dd format, built here from the same Calendar.
        assertEquals("15:30", sent.get("time").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(when.getTime()), sent.get("date").getAsString());
        assertEquals(2, sent.get("location_id").getAsInt());
        assertEquals("No sugar", sent.get("special_request").getAsString());
        // The single product carries the quantity 2 that was saved in the cart line.
        assertEquals(2, sent.getAsJsonArray("products").get(0).getAsJsonObject().get("qty").getAsInt());
        assertTrue(RealmExtensionsKt.queryAll(new CartModel()).isEmpty());
        assertEquals(form.getString(R.string.whoo_hoo), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // The order number comes from the server, so only the fixed start of the confirmation
        // message is checked.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Thank you! Your order #"));
    }

    @Test
    public void pickUpTodayStartsTenMinutesFromNow() {
        Activity form = orderForm(R.id.pickUpButton);
        form.findViewById(R.id.pickUpTimeTextView).performClick();
        Calendar earliest = Calendar.getInstance();
        // Today's date is picked, and the time picker that follows is returned so its limits can
        // be queried.
        TimePickerDialog time = pickDate(form, earliest);
        // The earliest time is worked out after the date was picked. For example, at 14:05 the
        // first allowed time is 14:15, so 14:14 must be out of range and 14:16 in range.
        earliest.add(Calendar.MINUTE, 10);
        Timepoint before = new Timepoint(earliest.get(Calendar.HOUR_OF_DAY), earliest.get(Calendar.MINUTE));
        Timepoint after = new Timepoint(before);
        before.add(Timepoint.TYPE.MINUTE, -1);
        after.add(Timepoint.TYPE.MINUTE, 1);
        assertTrue(time.isOutOfRange(before));
        assertFalse(time.isOutOfRange(after));
    }

    @Test
    public void deliverySendsTheMapPoint() {
        // Location permissions are granted before the form exists, so the form can read the device
        // position when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(11.5449);
        here.setLongitude(104.8922);
        here.setTime(System.currentTimeMillis());
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The last known GPS fix is 11.5449, 104.8922, and the order body must carry these values.
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity form = orderForm(R.id.deliveryButton);
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("12345678");
        // A plain one-second pause that gives the form time to read the location before the order
        // is placed.
        waitFor(() -> false, 1000);
        form.findViewById(R.id.placeOrderButton).performClick();
        waitFor(() -> server.lastBody("phone/orderdelivery") != null, 10000);

        JsonObject sent = server.lastBody("phone/orderdelivery");
        // The tolerance of 1e-9 only absorbs float formatting, so the point must be passed through
        // unchanged.
        assertEquals(11.5449, sent.get("lat").getAsDouble(), 1e-9);
        assertEquals(104.8922, sent.get("lng").getAsDouble(), 1e-9);
    }

    @Test
    public void pickUpWithoutAPhoneNumberIsRefused() {
        Activity form = orderForm(R.id.pickUpButton);
        form.findViewById(R.id.placeOrderButton).performClick();
        // The refusal is a toast shown at once, with no server round trip.
        assertEquals(form.getString(R.string.required_phone), ShadowToast.getTextOfLatestToast());
        // Waits half a second so that any request sent in error would have time to arrive before
        // the check below.
        waitFor(() -> false, 500);
        assertNull(server.lastBody("phone/orderpickup"));
    }
}

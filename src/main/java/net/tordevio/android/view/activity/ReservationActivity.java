package net.tordevio.android.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.e.b.j;
import b.e.b.n;
import b.e.b.v;
import b.h.k;
import b.t;

import com.hbb20.CountryCodePicker;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.tordevio.android.AppResources.ViewIds;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.BusinessRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.BaseResponse;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;
import net.tordevio.android.network.models.response.merchant.OrderModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;

/**
 * Screen for sending a reservation: phone number, branch, date and time, and party size, sent
 * through BusinessRetriever.
 */
public final class ReservationActivity extends BaseActivity {
    /**
     * Delegate metadata in fixed order: 0 qty, 1 total, 2 selectedLocationIndex, 3 selectedDate.
     * The getters and setters below index this array by position, so reordering it pairs a
     * delegate with the wrong property.
     */
    static final k[] propertyDelegates = new k[]{(k) v.a(new n(v.a(ReservationActivity.class), "qty", "getQty()I")), (k) v.a(new n(v.a(ReservationActivity.class), "total", "getTotal()Ljava/lang/String;")), (k) v.a(new n(v.a(ReservationActivity.class), "selectedLocationIndex", "getSelectedLocationIndex()I")), (k) v.a(new n(v.a(ReservationActivity.class), "selectedDate", "getSelectedDate()Ljava/util/Calendar;"))};
    private HashMap _$_findViewCache;
    private MerchantSettingModel businessMain;

    /**
     * Party size starts at 1; minusButtonClick never lets it drop below 1.
     */
    private final b.f.b_2 qty$delegate = AppUtilsKt.observing$default(Integer.valueOf(1), null, (b.e.a.a_2) new QtyObserver(), 2, null);
    private final b.f.b_2 total$delegate = AppUtilsKt.observing$default("bar", null, (b.e.a.a_2) new TotalObserver(), 2, null);
    private final BusinessRetriever businessRetriever = new BusinessRetriever();
    private ArrayList<BusinessLocationModel> businessLocations = new ArrayList<>();
    private ArrayList<String> branchList = new ArrayList<>();
    private final b.f.b_2 selectedLocationIndex$delegate = AppUtilsKt.observing$default(Integer.valueOf(0), null, (b.e.a.a_2) new SelectedLocationIndexObserver(), 2, null);
    private final b.f.b_2 selectedDate$delegate = AppUtilsKt.observing$default(Calendar.getInstance(), null, (b.e.a.a_2) new SelectedDateObserver(), 2, null);
    private final View.OnClickListener reserveButtonClick = (View.OnClickListener) new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Checks run in the order phone, then location, then time. The first failing check
            // shows its message and stops, and the request is sent only when all three pass.
            EditText phoneEditText = (EditText) ReservationActivity.this._$_findCachedViewById(ViewIds.phoneEditText);
            j.a(phoneEditText, "phoneEditText");
            if (!AppUtilsKt.isValidPhone(phoneEditText.getText().toString())) {
                org.jetbrains.anko.ToastsKt.toast(ReservationActivity.this, R.string.required_phone);
            } else {
                TextView selectLocationTextView = (TextView) ReservationActivity.this._$_findCachedViewById(ViewIds.selectLocationTextView);
                j.a(selectLocationTextView, "selectLocationTextView");
                // Location and time are judged by the text shown in their views, which the
                // observers below fill in when a value is chosen.
                if (!AppUtilsKt.hasText(selectLocationTextView.getText().toString())) {
                    org.jetbrains.anko.ToastsKt.toast(ReservationActivity.this, R.string.required_location_reserve);
                } else {
                    TextView selectTimeTextView = (TextView) ReservationActivity.this._$_findCachedViewById(ViewIds.selectTimeTextView);
                    j.a(selectTimeTextView, "selectTimeTextView");
                    if (!AppUtilsKt.hasText(selectTimeTextView.getText().toString())) {
                        org.jetbrains.anko.ToastsKt.toast(ReservationActivity.this, R.string.required_datetime_reserve);
                    } else {
                        ReservationActivity.access$requestReserve(ReservationActivity.this);
                    }
                }
            }
        }
    };
    private final View.OnClickListener addButtonClick = (View.OnClickListener) new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ReservationActivity activity = ReservationActivity.this;
            // No upper bound is applied to the party size.
            ReservationActivity.access$setQty$p(activity, ReservationActivity.access$getQty$p(activity) + 1);
        }
    };
    private final View.OnClickListener minusButtonClick = (View.OnClickListener) new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Decrementing is ignored at 1, keeping the quantity at least 1.
            if (ReservationActivity.access$getQty$p(ReservationActivity.this) > 1) {
                ReservationActivity activity = ReservationActivity.this;
                ReservationActivity.access$setQty$p(activity, ReservationActivity.access$getQty$p(activity) - 1);
            }
        }
    };
    private final View.OnClickListener locationClick = (View.OnClickListener) new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            final class LocationSelected extends b.e.b.k implements b.e.a.b_2 {
                LocationSelected() {
                    super(1);
                }

                @Override
                public Object a(Object o) {
                    invoke(((Number) o).intValue());
                    return t.a;
                }

                public final void invoke(int index) {
                    ReservationActivity.access$setSelectedLocationIndex$p(ReservationActivity.this, index);
                }
            }
            // The index handed back is a position in branchList, which is what
            // selectedLocationIndex stores.
            CommonActivityKt.showSelectionDialog((Activity) ReservationActivity.this, "Select a Location to Reserve",
                    ReservationActivity.access$getBranchList$p(ReservationActivity.this), (b.e.a.b_2) new LocationSelected());
        }
    };

    /**
     * Change callback for qty. It styles the minus button as disabled at 1 and as enabled above 1,
     * then pushes qty into total.
     */
    private final class QtyObserver extends b.e.b.k implements b.e.a.a_2 {
        QtyObserver() {
            super(0);
        }

        @Override
        public Object a() {
            invoke();
            return t.a;
        }

        public final void invoke() {
            if (ReservationActivity.access$getQty$p(ReservationActivity.this) == 1) {
                Button minusButton = (Button) ReservationActivity.this._$_findCachedViewById(ViewIds.minusButton);
                // Views are null-checked because this callback may run before setContentView has
                // inflated the layout.
                if (minusButton != null) {
                    minusButton.setTextColor(Color.parseColor("#000000"));
                }
                Button minusButton1 = (Button) ReservationActivity.this._$_findCachedViewById(ViewIds.minusButton);
                if (minusButton1 != null) {
                    minusButton1.setBackgroundResource(R.drawable.my_disable_button);
                }
            } else if (ReservationActivity.access$getQty$p(ReservationActivity.this) > 1) {
                Button minusButton = (Button) ReservationActivity.this._$_findCachedViewById(ViewIds.minusButton);
                if (minusButton != null) {
                    minusButton.setTextColor(Color.parseColor("#ffffff"));
                }
                Button minusButton1 = (Button) ReservationActivity.this._$_findCachedViewById(ViewIds.minusButton);
                if (minusButton1 != null) {
                    minusButton1.setBackgroundResource(R.drawable.my_button);
                }
            }
            // Total mirrors the quantity as a string.
            ReservationActivity.this.setTotal(String.valueOf(ReservationActivity.access$getQty$p(ReservationActivity.this)));
        }
    }

    private final class TotalObserver extends b.e.b.k implements b.e.a.a_2 {
        TotalObserver() {
            super(0);
        }

        @Override
        public Object a() {
            invoke();
            return t.a;
        }

        /**
         * The amount text is written from qty, not from the total value.
         */
        public final void invoke() {
            TextView amountTextView = (TextView) ReservationActivity.this._$_findCachedViewById(ViewIds.amountTextView);
            if (amountTextView != null) {
                amountTextView.setText((CharSequence) String.valueOf(ReservationActivity.access$getQty$p(ReservationActivity.this)));
            }
        }
    }

    private final class SelectedLocationIndexObserver extends b.e.b.k implements b.e.a.a_2 {
        SelectedLocationIndexObserver() {
            super(0);
        }

        @Override
        public Object a() {
            invoke();
            return t.a;
        }

        /**
         * Shows the branch name at the selected index; the index must be within branchList.
         */
        public final void invoke() {
            TextView selectLocationTextView = (TextView) ReservationActivity.this._$_findCachedViewById(ViewIds.selectLocationTextView);
            if (selectLocationTextView != null) {
                selectLocationTextView.setText((CharSequence) ReservationActivity.access$getBranchList$p(ReservationActivity.this)
                        .get(ReservationActivity.access$getSelectedLocationIndex$p(ReservationActivity.this)));
            }
        }
    }

    private final class SelectedDateObserver extends b.e.b.k implements b.e.a.a_2 {
        SelectedDateObserver() {
            super(0);
        }

        @Override
        public Object a() {
            invoke();
            return t.a;
        }

        /**
         * Shows the picked moment as month name, two-digit day, year, and a 12-hour time with
         * AM/PM.
         */
        public final void invoke() {
            TextView selectTimeTextView = (TextView) ReservationActivity.this._$_findCachedViewById(ViewIds.selectTimeTextView);
            if (selectTimeTextView != null) {
                Date time = ReservationActivity.access$getSelectedDate$p(ReservationActivity.this).getTime();
                j.a(time, "selectedDate.time");
                selectTimeTextView.setText((CharSequence) AppUtilsKt.convertDateToString(time, "MMMM dd, yyyy - hh:mm aa"));
            }
        }
    }

    private final int getQty() {
        return ((Number) this.qty$delegate.a(this, propertyDelegates[0])).intValue();
    }

    private final void setQty(int qty) {
        this.qty$delegate.a(this, propertyDelegates[0], Integer.valueOf(qty));
    }

    public final void setTotal(String total) {
        j.b(total, "<set-?>");
        this.total$delegate.a(this, propertyDelegates[1], total);
    }

    private final int getSelectedLocationIndex() {
        return ((Number) this.selectedLocationIndex$delegate.a(this, propertyDelegates[2])).intValue();
    }

    private final void setSelectedLocationIndex(int selectedLocationIndex) {
        this.selectedLocationIndex$delegate.a(this, propertyDelegates[2], Integer.valueOf(selectedLocationIndex));
    }

    private final Calendar getSelectedDate() {
        return (Calendar) this.selectedDate$delegate.a(this, propertyDelegates[3]);
    }

    private final void setSelectedDate(Calendar selectedDate) {
        this.selectedDate$delegate.a(this, propertyDelegates[3], selectedDate);
    }

    private final void requestReserve() {
        // Each failure and success path below hides this dialog, except a successful token
        // refresh, which calls requestReserve again and so shows it again.
        this.showProgressDialog("Reserving, please wait...");
        APICallback callback = new APICallback() {
            @Override
            public void failure(APICallback.Error errors) {
                j.b(errors, "errors");
                // An expired token is refreshed and the whole reservation is re-sent with the same
                // field values read afresh. Only a failed refresh reports a network error.
                if (AppUtilsKt.isTokenExpired(errors)) {
                    final class TokenRefreshed extends b.e.b.k implements b.e.a.b_2 {
                        TokenRefreshed() {
                            super(1);
                        }

                        @Override
                        public Object a(Object o) {
                            invoke(((Boolean) o).booleanValue());
                            return t.a;
                        }

                        public final void invoke(boolean success) {
                            if (success) {
                                ReservationActivity.access$requestReserve(ReservationActivity.this);
                            } else {
                                ReservationActivity.this.hideProgressDialog();
                                CommonActivityKt.showNetworkErrorDialog(ReservationActivity.this);
                            }
                        }
                    }
                    CommonActivityKt.refreshToken((Activity) ReservationActivity.this, (b.e.a.b_2) new TokenRefreshed());
                } else {
                    ReservationActivity.this.hideProgressDialog();
                    CommonActivityKt.showErrorMessage(ReservationActivity.this, errors);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Bridges the generic callback type to the typed overload below; the response is
                // cast without a check.
                this.onSuccess((StatusResponse) response);
            }

            public void onSuccess(StatusResponse<OrderModel> data) {
                j.b(data, "data");
                ReservationActivity.this.hideProgressDialog();
                ReservationActivity activity = ReservationActivity.this;
                String title = ReservationActivity.this.getString(R.string.whoo_hoo);
                String confirm = ReservationActivity.this.getString(R.string.confirm);
                j.a(confirm, "getString(R.string.confirm)");
                final class CloseScreen extends b.e.b.k implements b.e.a.a_2 {
                    CloseScreen() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        invoke();
                        return t.a;
                    }

                    public final void invoke() {
                        ReservationActivity.this.finish();
                    }
                }
                // Confirming the alert finishes the activity, so the user leaves the screen only
                // after acknowledging the reservation.
                CommonActivityKt.showAlertMessage$default(activity, title, "Reservation sent, we recommend calling to confirm.",
                        false, confirm, null, (b.e.a.a_2) new CloseScreen(), null, 80, null);
            }
        };
        // At most one of these two ids is set, depending on which branch was chosen; the other
        // stays null in the request.
        Integer locationId = (Integer) null;
        Integer businessId = (Integer) null;
        // Index 0 is the main business; later indices are its locations.
        if (this.getSelectedLocationIndex() == 0) {
            MerchantSettingModel businessMain = this.businessMain;
            businessId = businessMain != null ? Integer.valueOf(businessMain.getId()) : null;
        } else {
            // The minus one undoes the main-business slot at branch index 0. Branch index 2 maps
            // to businessLocations index 1. This only lines up when the branch list began with the
            // main business name.
            locationId = this.businessLocations.get(this.getSelectedLocationIndex() - 1).getId();
        }
        // The same Calendar is formatted twice: yyyy-MM-dd for the date and 24-hour HH:mm for the
        // time. For example, 3:30 in the afternoon is sent as 15:30.
        Date dateTime = this.getSelectedDate().getTime();
        j.a(dateTime, "selectedDate.time");
        String bookingDate = AppUtilsKt.convertDateToString(dateTime, "yyyy-MM-dd");
        Date timeOfDay = this.getSelectedDate().getTime();
        j.a(timeOfDay, "selectedDate.time");
        String bookingTime = AppUtilsKt.convertDateToString(timeOfDay, "HH:mm");
        CountryCodePicker countryPicker = (CountryCodePicker) this._$_findCachedViewById(ViewIds.countryPicker);
        j.a(countryPicker, "countryPicker");
        String countryCode = countryPicker.getSelectedCountryCodeWithPlus();
        EditText phoneEditText = (EditText) this._$_findCachedViewById(ViewIds.phoneEditText);
        j.a(phoneEditText, "phoneEditText");
        // The country code already carries its plus sign and is joined with no separator, e.g.
        // "+1" and "5551234567" give "+15551234567".
        String phone = countryCode + phoneEditText.getText();
        this.businessRetriever.requestReservation(phone, bookingDate, bookingTime, businessId, locationId, this.getQty(), (APICallback) callback);
    }

    public static final Calendar access$getSelectedDate$p(ReservationActivity $this) {
        return $this.getSelectedDate();
    }

    public static final void access$setQty$p(ReservationActivity $this, int qty) {
        $this.setQty(qty);
    }

    public static final void access$setBusinessLocations$p(ReservationActivity $this, ArrayList businessLocations) {
        $this.businessLocations = businessLocations;
    }

    public static final void access$setSelectedDate$p(ReservationActivity $this, Calendar selectedDate) {
        $this.setSelectedDate(selectedDate);
    }

    public static final void access$setBusinessMain$p(ReservationActivity $this, MerchantSettingModel businessMain) {
        $this.businessMain = businessMain;
    }

    public static final MerchantSettingModel access$getBusinessMain$p(ReservationActivity $this) {
        return $this.businessMain;
    }

    public static final void access$setSelectedLocationIndex$p(ReservationActivity $this, int selectedLocationIndex) {
        $this.setSelectedLocationIndex(selectedLocationIndex);
    }

    public static final ArrayList access$getBranchList$p(ReservationActivity $this) {
        return $this.branchList;
    }

    public static final ArrayList access$getBusinessLocations$p(ReservationActivity $this) {
        return $this.businessLocations;
    }

    public static final void access$requestReserve(ReservationActivity $this) {
        $this.requestReserve();
    }

    public static final int access$getQty$p(ReservationActivity $this) {
        return $this.getQty();
    }

    public static final int access$getSelectedLocationIndex$p(ReservationActivity $this) {
        return $this.getSelectedLocationIndex();
    }

    /**
     * Lazily creates the view cache on first lookup.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing id is stored as null, and because get then returns null again, such ids are
        // looked up afresh each time.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reservation);
        String title = this.getString(R.string.reservation_title);
        j.a(title, "getString(R.string.reservation_title)");
        this.onSetUpGeneralBackPressToolbar(title);
        ((TextView) this._$_findCachedViewById(ViewIds.selectTimeTextView))
                .setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final class DateSelected extends b.e.b.k implements b.e.a.b_2 {
                    DateSelected() {
                        super(1);
                    }

                    @Override
                    public Object a(Object o) {
                        invoke((Calendar) o);
                        return t.a;
                    }

                    public final void invoke(Calendar selectedDate) {
                        j.b(selectedDate, "selectedDate");
                        ReservationActivity.access$setSelectedDate$p(ReservationActivity.this, selectedDate);
                    }
                }
                // Opens the date-time picker with its default arguments; the picked Calendar
                // replaces selectedDate.
                BaseActivity.showDateTimeWithDefaults$default(ReservationActivity.this, 0, (b.e.a.b_2) new DateSelected(), 1, null);
            }
        });
        ((TextView) this._$_findCachedViewById(ViewIds.selectLocationTextView)).setOnClickListener(this.locationClick);
        ((Button) this._$_findCachedViewById(ViewIds.addButton)).setOnClickListener(this.addButtonClick);
        ((Button) this._$_findCachedViewById(ViewIds.minusButton)).setOnClickListener(this.minusButtonClick);
        ((Button) this._$_findCachedViewById(ViewIds.reserveButton)).setOnClickListener(this.reserveButtonClick);
        RelativeLayout wrapperView = (RelativeLayout) this._$_findCachedViewById(ViewIds.wrapperView);
        j.a(wrapperView, "wrapperView");
        // Tapping the wrapper hides the soft keyboard opened by the phone field.
        CommonActivityKt.setTapToHideKeyboard(this, (View) wrapperView);
        // Loads the stored business and its locations in the background to fill the branch list.
        final class LoadBusinesses extends b.e.b.k implements b.e.a.b_2 {
            LoadBusinesses() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                invoke((org.jetbrains.anko.AnkoAsyncContext) o);
                return t.a;
            }

            public final void invoke(org.jetbrains.anko.AnkoAsyncContext<ReservationActivity> $receiver) {
                j.b($receiver, "$receiver");
                // An all-default template is passed to query the stored BusinessLocationModel
                // rows; the result may be empty.
                List localBusinesses = RealmExtensionsKt.queryAll((RealmModel) new BusinessLocationModel());
                // Stores the single stored MerchantSettingModel, or null when none exists, in
                // which case no main entry is added to the branch list.
                ReservationActivity.access$setBusinessMain$p(ReservationActivity.this,
                        (MerchantSettingModel) RealmExtensionsKt.queryFirst((RealmModel) new MerchantSettingModel()));
                // The main business name is added before any location name so that it sits at
                // branch index 0, which requestReserve relies on.
                if (ReservationActivity.access$getBusinessMain$p(ReservationActivity.this) != null) {
                    ArrayList branchList = ReservationActivity.access$getBranchList$p(ReservationActivity.this);
                    MerchantSettingModel businessMain = ReservationActivity.access$getBusinessMain$p(ReservationActivity.this);
                    if (businessMain == null) {
                        j.a();
                    }
                    branchList.add(businessMain.getName());
                }
                // Locations are copied into a new list, so businessLocations and branchList share
                // positions offset by one only when a main business exists.
                if (!((Collection) localBusinesses).isEmpty()) {
                    ReservationActivity.access$setBusinessLocations$p(ReservationActivity.this, new ArrayList((Collection) localBusinesses));
                    for (BusinessLocationModel location : (ArrayList<BusinessLocationModel>) ReservationActivity.access$getBusinessLocations$p(ReservationActivity.this)) {
                        ReservationActivity.access$getBranchList$p(ReservationActivity.this).add(location.getLoc_name());
                    }
                }
            }
        }
        org.jetbrains.anko.AsyncKt.doAsync(this, null, (b.e.a.b_2) new LoadBusinesses());
    }
}

/*
 * Lets a user book a reservation for a party size, a branch and a date and time, then sends it to
 * the server. onCreate wires the click listeners and fills branchList on a background thread from
 * locally stored data, with the main business, when one exists, placed ahead of its locations.
 * Quantity, total, selected branch index and selected date are kept in observable delegates, each
 * paired with an observer class that pushes the current value into its on-screen label. The
 * reserve button validates the phone, location and time labels before requestReserve turns the
 * branch index into a business or location id, formats the date and time, and calls
 * BusinessRetriever, retrying after a successful token refresh.
 */
package net.tordevio.android.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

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

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.ToastsKt;

public final class ReservationActivity extends BaseActivity {
    /**
     * One KProperty per delegated property, in the order qty, total, selectedLocationIndex,
     * selectedDate; each getter and setter passes its own entry by index, so this order and those
     * indices must stay in step.
     */
    static final KProperty[] propertyDelegates = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReservationActivity.class), "qty", "getQty()I")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReservationActivity.class), "total", "getTotal()Ljava/lang/String;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReservationActivity.class), "selectedLocationIndex", "getSelectedLocationIndex()I")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReservationActivity.class), "selectedDate", "getSelectedDate()Ljava/util/Calendar;"))};
    /**
     * Map from view id to View, created on first use by _$_findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * Main business read from local storage, null when none is stored; its presence shifts every
     * location by one slot in branchList and in requestReserve.
     */
    private MerchantSettingModel businessMain;

    /**
     * Party size starts at 1; QtyObserver restyles the minus button from this value and copies it
     * into total.
     */
    private final ObservableProperty qty$delegate = AppUtilsKt.observing(Integer.valueOf(1), () -> Unit.INSTANCE, (Function0) new QtyObserver());
    /**
     * The initial text is never displayed by TotalObserver, which writes qty rather than total
     * into amountTextView.
     */
    private final ObservableProperty total$delegate = AppUtilsKt.observing("bar", () -> Unit.INSTANCE, (Function0) new TotalObserver());
    private final BusinessRetriever businessRetriever = new BusinessRetriever();
    /**
     * Filled only when stored locations exist; otherwise it stays empty and every index resolves
     * to the main business.
     */
    private ArrayList<BusinessLocationModel> businessLocations = new ArrayList<>();
    /**
     * Display names in selection order: the main business name first when present, then each
     * location's loc_name in businessLocations order, so a dialog index maps straight back to an
     * entry here.
     */
    private ArrayList<String> branchList = new ArrayList<>();
    /**
     * Defaults to 0, which is the main business when one exists and otherwise the first location.
     */
    private final ObservableProperty selectedLocationIndex$delegate = AppUtilsKt.observing(Integer.valueOf(0), () -> Unit.INSTANCE, (Function0) new SelectedLocationIndexObserver());
    /**
     * Defaults to the moment the activity object is constructed, as returned by
     * Calendar.getInstance.
     */
    private final ObservableProperty selectedDate$delegate = AppUtilsKt.observing(Calendar.getInstance(), () -> Unit.INSTANCE, (Function0) new SelectedDateObserver());
    /**
     * Checks run in order: phone, location label, time label; the first failure shows its toast
     * and stops, and only when all pass is requestReserve called.
     */
    private final View.OnClickListener reserveButtonClick = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            EditText phoneEditText = (EditText) ReservationActivity.this._$_findCachedViewById(R.id.phoneEditText);
            Intrinsics.checkExpressionValueIsNotNull(phoneEditText, "phoneEditText");
            if (!AppUtilsKt.isPhone(phoneEditText.getText().toString())) {
                ToastsKt.toast(ReservationActivity.this, R.string.required_phone);
            } else {
                TextView selectLocationTextView = (TextView) ReservationActivity.this._$_findCachedViewById(R.id.selectLocationTextView);
                Intrinsics.checkExpressionValueIsNotNull(selectLocationTextView, "selectLocationTextView");
                // Location and time count as chosen from their label text, not from
                // selectedLocationIndex or selectedDate.
                if (!AppUtilsKt.isNotNull(selectLocationTextView.getText().toString())) {
                    ToastsKt.toast(ReservationActivity.this, R.string.required_location_reserve);
                } else {
                    TextView selectTimeTextView = (TextView) ReservationActivity.this._$_findCachedViewById(R.id.selectTimeTextView);
                    Intrinsics.checkExpressionValueIsNotNull(selectTimeTextView, "selectTimeTextView");
                    if (!AppUtilsKt.isNotNull(selectTimeTextView.getText().toString())) {
                        ToastsKt.toast(ReservationActivity.this, R.string.required_datetime_reserve);
                    } else {
                        ReservationActivity.access$requestReserve(ReservationActivity.this);
                    }
                }
            }
        }
    };
    private final View.OnClickListener addButtonClick = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            ReservationActivity activity = ReservationActivity.this;
            // No upper bound is applied to the count here.
            ReservationActivity.access$setQty$p(activity, ReservationActivity.access$getQty$p(activity) + 1);
        }
    };
    private final View.OnClickListener minusButtonClick = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Keeps qty at 1 or more: at 2 a tap sets 1, and at 1 the tap does nothing.
            if (ReservationActivity.access$getQty$p(ReservationActivity.this) > 1) {
                ReservationActivity activity = ReservationActivity.this;
                ReservationActivity.access$setQty$p(activity, ReservationActivity.access$getQty$p(activity) - 1);
            }
        }
    };
    /**
     * Opens a selection dialog over branchList; the chosen index is stored through
     * setSelectedLocationIndex, whose observer shows the matching name.
     */
    private final View.OnClickListener locationClick = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            final class LocationSelected extends Lambda implements Function1 {
                LocationSelected() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    // The untyped invoke unboxes the Number and forwards to the int overload,
                    // which does the work.
                    invoke(((Number) o).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int index) {
                    ReservationActivity.access$setSelectedLocationIndex$p(ReservationActivity.this, index);
                }
            }
            CommonActivityKt.showSelectionDialog(ReservationActivity.this, "Select a Location to Reserve",
                    ReservationActivity.access$getBranchList$p(ReservationActivity.this), (Function1) new LocationSelected());
        }
    };

    private final class QtyObserver extends Lambda implements Function0 {
        QtyObserver() {
            super(0);
        }

        @Override
        public Object invoke() {
            update();
            return Unit.INSTANCE;
        }

        public final void update() {
            // At exactly 1 the minus button gets black text and the disabled background; above 1
            // it gets white text and the normal background. The null checks skip styling when the
            // button is not found.
            if (ReservationActivity.access$getQty$p(ReservationActivity.this) == 1) {
                Button minusButton = (Button) ReservationActivity.this._$_findCachedViewById(R.id.minusButton);
                if (minusButton != null) {
                    minusButton.setTextColor(Color.parseColor("#000000"));
                }
                Button minusButton1 = (Button) ReservationActivity.this._$_findCachedViewById(R.id.minusButton);
                if (minusButton1 != null) {
                    minusButton1.setBackgroundResource(R.drawable.my_disable_button);
                }
            } else if (ReservationActivity.access$getQty$p(ReservationActivity.this) > 1) {
                Button minusButton = (Button) ReservationActivity.this._$_findCachedViewById(R.id.minusButton);
                if (minusButton != null) {
                    minusButton.setTextColor(Color.parseColor("#ffffff"));
                }
                Button minusButton1 = (Button) ReservationActivity.this._$_findCachedViewById(R.id.minusButton);
                if (minusButton1 != null) {
                    minusButton1.setBackgroundResource(R.drawable.my_button);
                }
            }
            // Mirrors qty into total as text, e.g. qty 3 sets total to "3".
            ReservationActivity.this.setTotal(String.valueOf(ReservationActivity.access$getQty$p(ReservationActivity.this)));
        }
    }

    private final class TotalObserver extends Lambda implements Function0 {
        TotalObserver() {
            super(0);
        }

        @Override
        public Object invoke() {
            update();
            return Unit.INSTANCE;
        }

        public final void update() {
            TextView amountTextView = (TextView) ReservationActivity.this._$_findCachedViewById(R.id.amountTextView);
            if (amountTextView != null) {
                // Shows qty directly, which matches total since QtyObserver sets total from qty.
                amountTextView.setText(String.valueOf(ReservationActivity.access$getQty$p(ReservationActivity.this)));
            }
        }
    }

    private final class SelectedLocationIndexObserver extends Lambda implements Function0 {
        SelectedLocationIndexObserver() {
            super(0);
        }

        @Override
        public Object invoke() {
            update();
            return Unit.INSTANCE;
        }

        /**
         * The stored index must lie within branchList; a larger index makes get throw
         * IndexOutOfBoundsException.
         */
        public final void update() {
            TextView selectLocationTextView = (TextView) ReservationActivity.this._$_findCachedViewById(R.id.selectLocationTextView);
            if (selectLocationTextView != null) {
                selectLocationTextView.setText((CharSequence) ReservationActivity.access$getBranchList$p(ReservationActivity.this)
                        .get(ReservationActivity.access$getSelectedLocationIndex$p(ReservationActivity.this)));
            }
        }
    }

    private final class SelectedDateObserver extends Lambda implements Function0 {
        SelectedDateObserver() {
            super(0);
        }

        @Override
        public Object invoke() {
            update();
            return Unit.INSTANCE;
        }

        public final void update() {
            TextView selectTimeTextView = (TextView) ReservationActivity.this._$_findCachedViewById(R.id.selectTimeTextView);
            if (selectTimeTextView != null) {
                Date time = ReservationActivity.access$getSelectedDate$p(ReservationActivity.this).getTime();
                Intrinsics.checkExpressionValueIsNotNull(time, "selectedDate.time");
                // Twelve-hour label with an AM/PM marker, so a time of 14:30 appears as 02:30 PM,
                // unlike the 24-hour value sent by requestReserve.
                selectTimeTextView.setText(AppUtilsKt.convertDateToString(time, "MMMM dd, yyyy - hh:mm aa"));
            }
        }
    }

    private final int getQty() {
        // Reads the boxed value through the delegate and unboxes it via Number.
        return ((Number) this.qty$delegate.getValue(this, propertyDelegates[0])).intValue();
    }

    private final void setQty(int qty) {
        this.qty$delegate.setValue(this, propertyDelegates[0], Integer.valueOf(qty));
    }

    /**
     * Rejects null through Intrinsics before storing the value in the delegate.
     */
    public final void setTotal(String total) {
        Intrinsics.checkParameterIsNotNull(total, "<set-?>");
        this.total$delegate.setValue(this, propertyDelegates[1], total);
    }

    private final int getSelectedLocationIndex() {
        return ((Number) this.selectedLocationIndex$delegate.getValue(this, propertyDelegates[2])).intValue();
    }

    private final void setSelectedLocationIndex(int selectedLocationIndex) {
        this.selectedLocationIndex$delegate.setValue(this, propertyDelegates[2], Integer.valueOf(selectedLocationIndex));
    }

    private final Calendar getSelectedDate() {
        return (Calendar) this.selectedDate$delegate.getValue(this, propertyDelegates[3]);
    }

    private final void setSelectedDate(Calendar selectedDate) {
        this.selectedDate$delegate.setValue(this, propertyDelegates[3], selectedDate);
    }

    private final void requestReserve() {
        // Every exit of the callback below hides this dialog, except the retry after a refreshed
        // token, which runs requestReserve again and shows it anew.
        this.showProgressDialog("Reserving, please wait...");
        APICallback callback = new APICallback() {
            @Override
            public void failure(APICallback.Error errors) {
                Intrinsics.checkParameterIsNotNull(errors, "errors");
                // An expired token triggers refreshToken; a successful refresh resends the whole
                // request, while a failed one hides the dialog and shows the network error dialog.
                if (AppUtilsKt.isTokenExpired(errors)) {
                    final class TokenRefreshed extends Lambda implements Function1 {
                        TokenRefreshed() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o) {
                            invoke(((Boolean) o).booleanValue());
                            return Unit.INSTANCE;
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
                    CommonActivityKt.refreshToken(ReservationActivity.this, (Function1) new TokenRefreshed());
                } else {
                    // Any other failure is shown to the user with the error details.
                    ReservationActivity.this.hideProgressDialog();
                    CommonActivityKt.showErrorMessage(ReservationActivity.this, errors);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Untyped entry point that casts to StatusResponse and forwards; a response of
                // another type would throw ClassCastException here.
                this.onSuccess((StatusResponse) response);
            }

            public void onSuccess(StatusResponse<OrderModel> data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                // Hides the dialog, then shows a success alert whose confirm action runs
                // CloseScreen and finishes the activity; the last action passed does nothing.
                ReservationActivity.this.hideProgressDialog();
                ReservationActivity activity = ReservationActivity.this;
                String title = ReservationActivity.this.getString(R.string.whoo_hoo);
                String confirm = ReservationActivity.this.getString(R.string.confirm);
                Intrinsics.checkExpressionValueIsNotNull(confirm, "getString(R.string.confirm)");
                final class CloseScreen extends Lambda implements Function0 {
                    CloseScreen() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        close();
                        return Unit.INSTANCE;
                    }

                    public final void close() {
                        ReservationActivity.this.finish();
                    }
                }
                CommonActivityKt.showAlertMessage(activity, title, "Reservation sent, we recommend calling to confirm.",
                        false, confirm, null, (Function0) new CloseScreen(), () -> Unit.INSTANCE);
            }
        };
        // Exactly one of the two ids is filled below; the other is sent as null.
        Integer locationId = null;
        Integer businessId = null;
        // Index 0 is the main business, when one is stored; the other indices are its locations.
        if (this.businessMain != null && this.getSelectedLocationIndex() == 0) {
            MerchantSettingModel businessMain = this.businessMain;
            businessId = businessMain != null ? Integer.valueOf(businessMain.getId()) : null;
        } else {
            // The minus one undoes the main-business slot at branch index 0, which exists only with
            // a main business. Branch index 2 then maps to businessLocations index 1.
            locationId = this.businessLocations.get(this.getSelectedLocationIndex() - (this.businessMain != null ? 1 : 0)).getId();
        }
        // Date and time both come from selectedDate: "yyyy-MM-dd" for the date and 24-hour "HH:mm"
        // for the time, so a choice of 2:30 PM is sent as "14:30".
        Date dateTime = this.getSelectedDate().getTime();
        Intrinsics.checkExpressionValueIsNotNull(dateTime, "selectedDate.time");
        String bookingDate = AppUtilsKt.convertDateToString(dateTime, "yyyy-MM-dd");
        Date timeOfDay = this.getSelectedDate().getTime();
        Intrinsics.checkExpressionValueIsNotNull(timeOfDay, "selectedDate.time");
        String bookingTime = AppUtilsKt.convertDateToString(timeOfDay, "HH:mm");
        CountryCodePicker countryPicker = (CountryCodePicker) this._$_findCachedViewById(R.id.countryPicker);
        Intrinsics.checkExpressionValueIsNotNull(countryPicker, "countryPicker");
        String countryCode = countryPicker.getSelectedCountryCodeWithPlus();
        EditText phoneEditText = (EditText) this._$_findCachedViewById(R.id.phoneEditText);
        Intrinsics.checkExpressionValueIsNotNull(phoneEditText, "phoneEditText");
        // Country code with its plus sign is joined directly to the typed digits, e.g. "+1" and
        // "5550100" give "+15550100", with no separator or trimming.
        String phone = countryCode + phoneEditText.getText();
        // The current qty is sent as the party size.
        this.businessRetriever.requestReservation(phone, bookingDate, bookingTime, businessId, locationId, this.getQty(), callback);
    }

    /**
     * Static bridges used by the listener, observer and lambda classes to reach private members;
     * the property bridges call the delegate getters and setters rather than touching the
     * delegates directly.
     */
    public static final Calendar access$getSelectedDate$p(ReservationActivity activity) {
        return activity.getSelectedDate();
    }

    public static final void access$setQty$p(ReservationActivity activity, int qty) {
        activity.setQty(qty);
    }

    public static final void access$setBusinessLocations$p(ReservationActivity activity, ArrayList businessLocations) {
        activity.businessLocations = businessLocations;
    }

    public static final void access$setSelectedDate$p(ReservationActivity activity, Calendar selectedDate) {
        activity.setSelectedDate(selectedDate);
    }

    public static final void access$setBusinessMain$p(ReservationActivity activity, MerchantSettingModel businessMain) {
        activity.businessMain = businessMain;
    }

    public static final MerchantSettingModel access$getBusinessMain$p(ReservationActivity activity) {
        return activity.businessMain;
    }

    public static final void access$setSelectedLocationIndex$p(ReservationActivity activity, int selectedLocationIndex) {
        activity.setSelectedLocationIndex(selectedLocationIndex);
    }

    public static final ArrayList access$getBranchList$p(ReservationActivity activity) {
        return activity.branchList;
    }

    public static final ArrayList access$getBusinessLocations$p(ReservationActivity activity) {
        return activity.businessLocations;
    }

    public static final void access$requestReserve(ReservationActivity activity) {
        activity.requestReserve();
    }

    public static final int access$getQty$p(ReservationActivity activity) {
        return activity.getQty();
    }

    public static final int access$getSelectedLocationIndex$p(ReservationActivity activity) {
        return activity.getSelectedLocationIndex();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A view not found is stored as null, which reads as a miss next time, so it is looked up
        // again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the view lookups below.
        this.setContentView(R.layout.activity_reservation);
        String title = this.getString(R.string.reservation_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.reservation_title)");
        this.onSetUpGeneralBackPressToolbar(title);
        ((TextView) this._$_findCachedViewById(R.id.selectTimeTextView))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final class DateSelected extends Lambda implements Function1 {
                    DateSelected() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Calendar) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Calendar selectedDate) {
                        Intrinsics.checkParameterIsNotNull(selectedDate, "selectedDate");
                        ReservationActivity.access$setSelectedDate$p(ReservationActivity.this, selectedDate);
                    }
                }
                // The Calendar picked in the dialog is stored through setSelectedDate, whose
                // observer refreshes the time label.
                BaseActivity.showDateTimeWithDefaults(ReservationActivity.this, 0, (Function1) new DateSelected(), 1, null);
            }
        });
        ((TextView) this._$_findCachedViewById(R.id.selectLocationTextView)).setOnClickListener(this.locationClick);
        ((Button) this._$_findCachedViewById(R.id.addButton)).setOnClickListener(this.addButtonClick);
        ((Button) this._$_findCachedViewById(R.id.minusButton)).setOnClickListener(this.minusButtonClick);
        ((Button) this._$_findCachedViewById(R.id.reserveButton)).setOnClickListener(this.reserveButtonClick);
        // Tapping the wrapper hides the keyboard.
        RelativeLayout wrapperView = (RelativeLayout) this._$_findCachedViewById(R.id.wrapperView);
        Intrinsics.checkExpressionValueIsNotNull(wrapperView, "wrapperView");
        CommonActivityKt.setTapToHideKeyboard(this, wrapperView);
        // Loads the stored business and its locations in the background to fill the branch list.
        final class LoadBusinesses extends Lambda implements Function1 {
            LoadBusinesses() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AnkoAsyncContext) o);
                return Unit.INSTANCE;
            }

            /**
             * Reads all stored BusinessLocationModel rows and the first stored
             * MerchantSettingModel, then builds branchList from them.
             */
            public final void invoke(AnkoAsyncContext<ReservationActivity> context) {
                Intrinsics.checkParameterIsNotNull(context, "$receiver");
                List localBusinesses = RealmExtensionsKt.queryAll((RealmModel) new BusinessLocationModel());
                ReservationActivity.access$setBusinessMain$p(ReservationActivity.this,
                        (MerchantSettingModel) RealmExtensionsKt.queryFirst((RealmModel) new MerchantSettingModel()));
                if (ReservationActivity.access$getBusinessMain$p(ReservationActivity.this) != null) {
                    ArrayList branchList = ReservationActivity.access$getBranchList$p(ReservationActivity.this);
                    MerchantSettingModel businessMain = ReservationActivity.access$getBusinessMain$p(ReservationActivity.this);
                    if (businessMain == null) {
                        Intrinsics.throwNpe();
                    }
                    // The main business name is added before any location, so it sits at index 0.
                    branchList.add(businessMain.getName());
                }
                // businessLocations is replaced only when stored locations exist; with none it
                // stays the empty list set at construction.
                if (!((Collection) localBusinesses).isEmpty()) {
                    ReservationActivity.access$setBusinessLocations$p(ReservationActivity.this, new ArrayList((Collection) localBusinesses));
                    for (BusinessLocationModel location : (ArrayList<BusinessLocationModel>) ReservationActivity.access$getBusinessLocations$p(ReservationActivity.this)) {
                        ReservationActivity.access$getBranchList$p(ReservationActivity.this).add(location.getLoc_name());
                    }
                }
            }
        }
        // Anko's doAsync runs LoadBusinesses off the main thread, so branchList fills after
        // onCreate returns and a location dialog opened before that shows fewer entries.
        AsyncKt.doAsync(this, null, (Function1) new LoadBusinesses());
    }
}

/*
 * Base activity that gates screens behind a login check and shares common UI helpers with its
 * subclasses. onCreate sends a logged-out user to the login screen unless a subclass has turned
 * the check off. A single progress dialog is created on first use and reused by later show and
 * hide calls, then dismissed in onStop. Other helpers set up a toolbar with a back arrow, run a
 * date picker followed by a time picker that returns a Calendar, fetch a device token after a Play
 * Services check, and cache looked-up views by id.
 */
package net.tordevio.android.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import net.tordevio.android.demo.R;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.DatePickerOptions;
import net.tordevio.android.util.NoOpAlertCompletion;
import net.tordevio.android.utils.PreferenceStore;
import net.tordevio.android.utils.UserSession;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * Exposes getTAG only; TAG below is built from this object's own class, so its value is
     * "Companion", not the activity's name.
     */
    public static final Companion companion = new Companion();

    protected static final String TAG = companion.getClass().getSimpleName();
    /**
     * Null until the first showProgressDialog call, then kept and reused, so at most one dialog
     * exists per activity.
     */
    private ProgressDialog progressDialog;

    /**
     * Read only in onCreate, so a subclass must call setCheckUserLogIn(false) before
     * super.onCreate for the change to matter.
     */
    private boolean checkUserLogIn = true;

    protected final void setCheckUserLogIn(boolean checkUserLogIn) {
        this.checkUserLogIn = checkUserLogIn;
    }

    protected final boolean getCheckUserLogIn() {
        return checkUserLogIn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only schedules closing; a subclass's own onCreate code still runs after this
        // returns.
        if (checkUserLogIn && !UserSession.UserSessionHolder.getInstance().isLoggedIn()) {
            CommonActivityKt.goToLogin(this);
            finish();
        }
    }

    public final void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * The message is set on every call, so a null title after a custom one switches back to the
     * please_wait text.
     */
    public final void showProgressDialog(String title) {

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            if (progressDialog != null) {
                progressDialog.setIndeterminate(true);
            }
            if (progressDialog != null) {
                progressDialog.setCanceledOnTouchOutside(false);
            }
        }
        if (progressDialog != null) {
            progressDialog.setMessage(title != null ? title : getString(R.string.please_wait));
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    // Bit 0 of mask means the title falls back to its default (null)
    public static void showProgressDialogWithDefaults(BaseActivity activity, String title, int mask, Object marker) {
        // A non-null marker always throws. Only bit 0 of mask is read; for example, mask 1 with
        // title "Saving" shows the default text.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgressDialog");
        } else {
            if ((mask & 1) != 0) {
                title = null;
            }

            activity.showProgressDialog(title);
        }
    }

    /**
     * hide() keeps the instance so the next show reuses it; nothing happens if the dialog was
     * never created or is not showing.
     */
    public final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (progressDialog != null) {
                progressDialog.hide();
            }
        }
    }

    /**
     * Needs views with ids toolbar and tvToolbarTitle in the current layout; the
     * checkExpressionValueIsNotNull call throws if tvToolbarTitle is missing. The built-in title
     * is turned off and the text goes into tvToolbarTitle instead. The back arrow reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    public final void onSetUpGeneralBackPressToolbar(String toolbarTitle) {
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        TextView tvToolbarTitle = (TextView) _$_findCachedViewById(R.id.tvToolbarTitle);
        Intrinsics.checkExpressionValueIsNotNull(tvToolbarTitle, "tvToolbarTitle");
        tvToolbarTitle.setText(toolbarTitle);
    }

    /**
     * Shows the date dialog with default DatePickerOptions, then a time picker whose earliest time
     * depends on the chosen date, then passes the combined Calendar to completion. Nothing is
     * returned if the user leaves either picker.
     */
    public final void showDateTime(final int delayMinute, final Function1<? super Calendar, Unit> completion) {

        Function4<DatePickerDialog, Integer, Integer, Integer, Unit> dateListener = new Function4<DatePickerDialog, Integer, Integer, Integer, Unit>() {
            @Override
            public Unit invoke(DatePickerDialog dialog, Integer year, Integer month, Integer day) {
                onDateSet(dialog, year.intValue(), month.intValue(), day.intValue());
                return Unit.INSTANCE;
            }

            public final void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
                Calendar minDate = Calendar.getInstance();
                // Captured by the time listener and changed there; SECOND and MILLISECOND are
                // never set, so they keep the values from the moment the date was chosen.
                final Calendar selectedDate = Calendar.getInstance();
                // MONTH is zero-based.
                selectedDate.set(Calendar.YEAR, year);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                final Timepoint minTimepoint;

                // Only today's date limits the earliest time, to now plus the delay
                if (year != minDate.get(Calendar.YEAR) || month != minDate.get(Calendar.MONTH) || day != minDate.get(Calendar.DAY_OF_MONTH)) {
                    minTimepoint = null;
                } else {
                    int minute = minDate.get(Calendar.MINUTE) + delayMinute;
                    int hour = minDate.get(Calendar.HOUR_OF_DAY);

                    // At 10:45 with a delay of 30, minute is 75, which becomes 15, and hour
                    // becomes 11.
                    if (minute >= 60) {
                        minute -= 60;
                        hour++;
                    }
                    minTimepoint = new Timepoint(hour, minute);
                }

                // HOUR_OF_DAY and MINUTE are written into the selectedDate captured above; the
                // second argument is ignored.
                Function4<TimePickerDialog, Integer, Integer, Integer, Unit> timeListener = new Function4<TimePickerDialog, Integer, Integer, Integer, Unit>() {
                    @Override
                    public Unit invoke(TimePickerDialog dialog, Integer hourOfDay, Integer minute, Integer second) {
                        onTimeSet(dialog, hourOfDay.intValue(), minute.intValue(), second.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
                        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
                        selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selectedDate.set(Calendar.MINUTE, minute);
                        // completion receives the same Calendar instance that was filled above.
                        completion.invoke(selectedDate);
                    }
                };
                CommonActivityKt.showTimePicker(BaseActivity.this, minTimepoint, timeListener);
            }
        };

        CommonActivityKt.showDateDialog(this, new DatePickerOptions(), dateListener);
    }

    // Bit 0 of mask means delayMinute falls back to its default of 30
    public static void showDateTimeWithDefaults(BaseActivity activity, int delayMinute, Function1 completion, int mask, Object marker) {
        // A non-null marker always throws. With bit 0 set, any passed delayMinute is replaced, so
        // mask 1 with delayMinute 5 still uses 30.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDateTime");
        } else {
            if ((mask & 1) != 0) {
                delayMinute = 30;
            }

            activity.showDateTime(delayMinute, completion);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is left set, so a later showProgressDialog reuses the same instance.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // A null item makes throwNpe throw a NullPointerException before the switch.
        if (item == null) {
            Intrinsics.throwNpe();
        }

        switch (item.getItemId()) {
            // The toolbar's back arrow closes this activity rather than navigating to a parent.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Request code passed with Google's error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 36864;

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-resolvable error shows Google's
     * dialog; any other error shows an alert and finishes the activity. Both failure paths return
     * false.
     */
    private final boolean checkPlayServices() {
        boolean servicesOK;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                CommonActivityKt.showAlertMessage(this, null, "This device is not supported.", true, "OK", NoOpAlertCompletion.INSTANCE);
                Log.i(TAG, "This device is not supported.");
                this.finish();
            }
            servicesOK = false;
        } else {
            servicesOK = true;
        }
        return servicesOK;
    }

    /**
     * A token already saved in PreferenceStore is used first. Otherwise, when Play Services pass
     * the check, the token from FirebaseInstanceId is saved and then passed on. If the check
     * fails, completion is never called.
     */
    public final void getDeviceToken(final Function1<? super String, Unit> completion) {
        PreferenceStore preferenceStore = new PreferenceStore(getApplicationContext());

        if (preferenceStore.getDeviceToken() != null) {
            completion.invoke(preferenceStore.getDeviceToken());
        } else if (this.checkPlayServices()) {
            String deviceToken = FirebaseInstanceId.getInstance().getToken();
            new PreferenceStore(this).setDeviceToken(deviceToken);
            completion.invoke(deviceToken);
        }
    }

    /**
     * Maps Integer view ids to the views found for them; created on first lookup.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final String getTAG() {
            return BaseActivity.TAG;
        }
    }

    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Entries are never cleared, so a view found once keeps being returned for that id. A null
     * result from findViewById is stored too, and because the lookup then reads null again, it
     * retries findViewById on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));

        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}

/*
 * Lets staff record the points a customer earns on a promotion. The dollars typed in are turned
 * into points, the claim is sent to the reward API, and a success dialog can offer an extra bonus
 * for sharing to a social network. Typed text goes from the text watcher into the dollarsSpent
 * delegate, whose updater recomputes pointEarned, whose updater rewrites the points field.
 * Confirming validates the three inputs and calls claimEarnPoint, and a later share calls
 * claimBonusPoint. Both send their results through createClaimCallback, which re-sends the same
 * claim after a successful token refresh, and a success adds the claimed total to the stored
 * promotion in Realm on a background thread.
 */
package net.tordevio.android.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.RewardRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.ClaimModel;
import net.tordevio.android.network.models.response.reward.PromotionModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.NoOpAlertCompletion;
import net.tordevio.android.util.NumberFormatKt;
import net.tordevio.android.view.fragment.RedeemFragmentDialog;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class ClaimPointActivity extends BaseRedeemActivity implements View.OnClickListener {
    private HashMap viewCache;
    /**
     * Index 0 describes dollarsSpent, a double, and index 1 describes pointEarned, an int. Every
     * getter and setter below passes the matching entry to its delegate, so this order must stay
     * in line with those indexes.
     */
    static final  KProperty[] $$delegatedProperties  =
            {(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClaimPointActivity.class), "dollarsSpent", "getDollarsSpent()D")),
                    (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ClaimPointActivity.class), "pointEarned", "getPointEarned()I"))};

    // Recomputes the earned points from the dollars spent and the promotion's points per dollar.
    final class DollarsSpentUpdater extends Lambda implements Function0 {
        DollarsSpentUpdater() {
            super(0);
        }

        @Override
        public Object invoke() {
            updateDollarsSpent();
            return Unit.INSTANCE;
        }

        /**
         * Points are pts_earned divided by dollars_spent, both taken from the promotion, times the
         * amount typed. With pts_earned "10", dollars_spent "5" and 12.5 typed, 10 / 5 * 12.5
         * gives 25.0, which roundUpToInt turns into the int stored in pointEarned. A null
         * pts_earned is read as 0.0.
         */
        public final void updateDollarsSpent() {
            double spent;
            // Zero clears the points field and resets pointEarned to 0.
            if (getDollarsSpent() == 0.0D) {
                // pointEarned is set before the field is cleared, so any text written for 0 in
                // response to this call is replaced by the empty string on the next line.
                ClaimPointActivity.this.setPointEarned(0);
                ((EditText) findCachedView(net.tordevio.android.demo.R.id.pointEarnedEditText)).setText("");
            } else {
                spent = getDollarsSpent();
                String ptsEarned = ClaimPointActivity.this.getPromotion().getPts_earned();
                double promotionPoints = ptsEarned != null ? Double.parseDouble(ptsEarned) : 0.0D;
                String dollarsSpent = ClaimPointActivity.this.getPromotion().getDollars_spent();
                ClaimPointActivity.this.setPointEarned(NumberFormatKt.roundUpToInt(promotionPoints
                        / (dollarsSpent != null ? Double.parseDouble(dollarsSpent) : 0.0D) * spent));
            }
        }
    }

    /**
     * Holds dollarsSpent, starting at 0.0. It is built in the constructor with DollarsSpentUpdater
     * as its callback and is only read or written through getDollarsSpent and setDollarsSpent.
     */
    private final ObservableProperty dollarsSpentDelegate;

    /**
     * Holds pointEarned, starting at 0, with PointEarnedUpdater as its callback. The earn claim,
     * the share text and the percentage bonus all read it.
     */
    private final ObservableProperty pointEarnedDelegate;
    /**
     * Writes pointEarned into the points field as "<n> pt", adding an "s" only when the count is
     * above 1. So 1 shows "1 pt", 3 shows "3 pts" and 0 shows "0 pt".
     */
    final class PointEarnedUpdater extends Lambda implements Function0 {
        PointEarnedUpdater() {
            super(0);
        }

        @Override
        public Object invoke() {
            updatePointEarned();
            return Unit.INSTANCE;
        }

        public final void updatePointEarned() {
            EditText pointEarnedText = (EditText) ClaimPointActivity.this.findCachedView(net.tordevio.android.demo.R.id.pointEarnedEditText);
            Object[] formatArgs = new Object[]{Integer.valueOf( ClaimPointActivity.this.getPointEarned()),
                    ClaimPointActivity.this.getPointEarned() > 1? "s" : ""};
            String pointText = String.format("%d pt%s", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkExpressionValueIsNotNull(pointText, "java.lang.String.format(format, *args)");
            pointEarnedText.setText(pointText);
        }
    }

    /**
     * One retriever serves both the earn claim and the bonus claim.
     */
    private final RewardRetriever rewardRetriever = new RewardRetriever();

   /**
    * Attached to dollarsSpentEditText in onCreate. It is the only place where typed dollars are
    * written into dollarsSpent.
    */
   private final TextWatcher textWatcher;


    /**
     * Looks each view up by id once and keeps it in viewCache, creating the map on first use. A
     * lookup that finds nothing stores null, and a null hit counts as a miss, so that id is
     * searched again on the next call.
     */
    @Override
    public View findCachedView(int viewId) {
        if(viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = findViewById(viewId);
            viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Builds the handler shared by both claim kinds. isBonusRequest only reaches showClaimSuccess,
     * where it picks the messages. onTokenRefreshed re-sends the same claim. Every branch except a
     * successful refresh hides the progress dialog that the claim method opened, so after a
     * refresh the dialog stays up while the claim is re-sent.
     */
    private final APICallback<StatusResponse<ClaimModel>> createClaimCallback(final boolean isBonusRequest, final Function0 onTokenRefreshed) {
        return new APICallback<StatusResponse<ClaimModel>>() {

            public void onSuccess(@org.jetbrains.annotations.NotNull StatusResponse<ClaimModel> data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                hideProgressDialog();
                showClaimSuccess(data.getData(), isBonusRequest);
            }

            @Override
            public void failure(APICallback.Error error) {
                // An expired token is refreshed first. Only a successful refresh re-sends the
                // claim, and a failed refresh ends with the network error dialog rather than the
                // original error message.
                if (AppUtilsKt.isTokenExpired(error)) {
                    CommonActivityKt.refreshToken(ClaimPointActivity.this, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean refreshed) {
                            if (refreshed) {
                                onTokenRefreshed.invoke();
                            } else {
                                hideProgressDialog();
                                CommonActivityKt.showNetworkErrorDialog(ClaimPointActivity.this);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    hideProgressDialog();
                    CommonActivityKt.showErrorMessage(ClaimPointActivity.this, error);
                }
            }
        };

    }

    /**
     * Writes go through the delegate so that its callback sees each new amount. The text watcher
     * is the only caller.
     */
    private final void setDollarsSpent(double dollarsSpent) {
        dollarsSpentDelegate.setValue(this, $$delegatedProperties[0], Double.valueOf(dollarsSpent));
    }

    /**
     * Sends the share bonus as a claim of its own. The bonus points and the social name go with
     * the staff id and security key still in the form. The callback is flagged as a bonus, which
     * changes the success messages and the dialog flags.
     */
    private final void claimBonusPoint(final int bonusPoint, final String socialShare) {
        showProgressDialog("Claiming your bonus point....");
        int promotionId = this.getPromotion().getId();
        EditText staffIdText = (EditText) this.findCachedView(net.tordevio.android.demo.R.id.staffIDEditText);
        Intrinsics.checkExpressionValueIsNotNull(staffIdText, "staffIDEditText");
        String staffId = staffIdText.getText().toString();
        EditText promoCodeText = (EditText) this.findCachedView(net.tordevio.android.demo.R.id.promoCodeEditText);
        Intrinsics.checkExpressionValueIsNotNull(promoCodeText, "promoCodeEditText");
        String promoCode = promoCodeText.getText().toString();
        // Repeats the bonus claim after the access token was refreshed.
        final class ClaimBonusRetry extends Lambda implements Function0 {
            ClaimBonusRetry() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.claimBonusAction();
                return Unit.INSTANCE;
            }

            public final void claimBonusAction() {
                ClaimPointActivity.this.claimBonusPoint(bonusPoint, socialShare);
            }
        }

        // The retry closes over the same bonusPoint and socialShare, so a re-sent claim carries
        // the values of the first attempt.
        this.rewardRetriever.claimPoint(promotionId, staffId, promoCode, bonusPoint, socialShare, this.createClaimCallback(true, new ClaimBonusRetry()));
    }


    /**
     * Adds the claimed points to the stored promotion and passes the claim data to the redeem success dialog.
     */
    private final void showClaimSuccess(final ClaimModel claimModel, boolean isBonusRequest) {
        // earnedPoint comes from the total string in the response, not from pointEarned, so the
        // messages show the total that the response reports.
        int earnedPoint = Integer.parseInt(claimModel.getTotal());
        // Runs in the background: adds the claimed points to the promotion's total in Realm.
        final class PromotionUpdater extends Lambda implements Function1 {
            PromotionUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object context) {
                this.updatePromotion((AnkoAsyncContext)context);
                return Unit.INSTANCE;
            }

            /**
             * Loads the stored promotion that has the current promotion's id, adds the claim total
             * to its total_earned string and saves it. With total_earned "120" and a claim total
             * of "30", the saved value is "150". A null total_earned counts as 0, and when no
             * promotion matches, nothing is written.
             */
            public final void updatePromotion(@org.jetbrains.annotations.NotNull AnkoAsyncContext<ClaimPointActivity> context) {
                Intrinsics.checkParameterIsNotNull(context, "$receiver");
                final class PromotionQuery extends Lambda implements Function1 {
                    PromotionQuery() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object query) {
                        this.buildQuery((RealmQuery)query);
                        return Unit.INSTANCE;
                    }

                    public final void buildQuery(RealmQuery query) {
                        Intrinsics.checkParameterIsNotNull(query, "$receiver");
                        query.equalTo("id",
                                Integer.valueOf(ClaimPointActivity.this.getPromotion().getId()));
                    }
                }

                PromotionModel promo = (PromotionModel) RealmExtensionsKt.queryFirst((RealmModel) new PromotionModel(),
                        (Function1)(new PromotionQuery()));

                String totalEarned;
                int currentTotal;
                if(promo != null && (totalEarned = promo.getTotal_earned()) != null) {
                    currentTotal = Integer.parseInt(totalEarned);
                } else {
                    currentTotal = 0;
                }

                if(promo != null) {
                    promo.setTotal_earned(String.valueOf(currentTotal + Integer.parseInt(claimModel.getTotal())));
                }

                if(promo != null) {
                    RealmExtensionsKt.save((RealmModel)promo);
                }
            }
        }


        // doAsync runs the Realm update off the main thread, so the dialog below is shown without
        // waiting for the save.
        AsyncKt.doAsync((Object)this, null, (Function1)(new PromotionUpdater()));

        // For an earn claim, the extra line invites sharing when getBonusPoint() is above 0 and
        // gives the bonus amount, with a "%" suffix unless bonus_type is "fix". With no bonus it
        // shows a plain sharing message. A bonus claim gets its own follow-up text.
        final String bonusMessage = !isBonusRequest ? (getBonusPoint() > 0 ?
                getString(R.string.share_to_get_more_points, getPromotion().getBonus_amount()
                        , Intrinsics.areEqual(getPromotion().getBonus_type(), "fix")?"":"%") :
                getString(R.string.share_to_your_friend_comeback_cash)) : getString(R.string
                .success_claimed_bonus_additional_message);
        // An earn claim reports the formatted points, with an "s" when there are more than 1. A
        // bonus claim reports the points for a "fix" bonus and otherwise the bonus amount plus
        // "%", so a bonus amount of "15" that isn't "fix" reads "15%".
        final String redeemMessage = !isBonusRequest ? getString(R.string.success_redeem_points
                , NumberFormatKt.pointCoolFormat(earnedPoint), ((earnedPoint > 1))? "s":
                "") : getString(R.string.success_point_share_to_social, Intrinsics.areEqual(getPromotion()
                .getBonus_type(), "fix") ? NumberFormatKt.pointCoolFormat(earnedPoint):
                getPromotion().getBonus_amount()+ "%",
                (earnedPoint > 1) ? "s":"");
        Intrinsics.checkExpressionValueIsNotNull(redeemMessage, "redeemMessage");
        // The third argument is true only for earn claims. The activity itself is passed as the
        // dialog's listener.
        this.showRedeemSuccessDialog(
                redeemMessage, bonusMessage, !isBonusRequest, (RedeemFragmentDialog.OnRedeemDialogListener)this, false, isBonusRequest);

    }

    private final void setPointEarned(int pointEarned) {
        pointEarnedDelegate.setValue(this, $$delegatedProperties[1], Integer.valueOf(pointEarned));
    }

    private final double getDollarsSpent() {
       return ((Number)this.dollarsSpentDelegate.getValue(this, $$delegatedProperties[0])).doubleValue();
    }

    private final int getPointEarned() {
        return ((Number)this.pointEarnedDelegate.getValue(this, $$delegatedProperties[1])).intValue();
    }

    /**
     * Sends the claim for pointEarned with no social name, using the staff id and security key
     * typed in. onClick validates before calling this method. The retry calls it again without
     * validating, reading the fields anew.
     */
    private final void claimEarnPoint() {
        BaseActivity.showProgressDialogWithDefaults(this, null, 1, null);
        int promotionId = this.getPromotion().getId();
        EditText staffIdText = (EditText) this.findCachedView(net.tordevio.android.demo.R.id.staffIDEditText);
        Intrinsics.checkExpressionValueIsNotNull(staffIdText, "staffIDEditText");
        String staffId = staffIdText.getText().toString();
        EditText promoCodeText = (EditText) this.findCachedView(net.tordevio.android.demo.R.id.promoCodeEditText);
        Intrinsics.checkExpressionValueIsNotNull(promoCodeText, "promoCodeEditText");
        String promoCode = promoCodeText.getText().toString();
        // Repeats the claim after the access token was refreshed.
        final class ClaimEarnRetry extends Lambda implements Function0 {
            ClaimEarnRetry() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.claimEarnAction();
                return Unit.INSTANCE;
            }

            public final void claimEarnAction() {
                ClaimPointActivity.this.claimEarnPoint();
            }
        }

        // The amount sent is the computed points, not the dollars typed.
        int pointEarned = this.getPointEarned();
        this.rewardRetriever.claimPoint(promotionId, staffId, promoCode, pointEarned, null,
                this.createClaimCallback(false, new ClaimEarnRetry()));
    }

    /**
     * The promotion argument is only null-checked. The text uses pointEarned formatted by
     * pointCoolFormat, and "Point" is plural only above 1.
     */
    @Override
    public String shareToSocialContent(PromotionModel promotion) {
        Intrinsics.checkParameterIsNotNull(promotion, "promotion");
        Object[] formatArgs = new Object[]{ NumberFormatKt.pointCoolFormat(getPointEarned()), (getPointEarned() >1) ? "s" : ""};
        String content = java.lang.String.format("Awesome! I have earned %s Point%s of "
                + "ComeBack Cash.", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(content, "java.lang.String.format(format, *args)");
        return content;
    }

    @Override
    public void onShareToSocial(String social) {
        Intrinsics.checkParameterIsNotNull(social, "social");
        // When the promotion yields a bonus, sharing to the given network claims it. Otherwise the
        // activity ends with RESULT_OK and no further request.
        if(getBonusPoint() > 0) {
            this.claimBonusPoint(getBonusPoint(), social);
        } else {
            this.setResult(Activity.RESULT_OK);
            this.finish();
        }
    }


    /**
     * Returns 0 when the promotion has no bonus_amount. For bonus_type "fix" the amount is the
     * bonus itself, so "50" gives 50. Any other type is a percentage of pointEarned: 40 points at
     * "15" gives 40 * 15 / 100 = 6.0, which is passed to roundUpToInt. The result depends on the
     * current pointEarned.
     */
    private final int getBonusPoint() {
        int bonusPoint;
        if(getPromotion().getBonus_amount() == null) {
            bonusPoint = 0;
        } else if(Intrinsics.areEqual(this.getPromotion().getBonus_type(), "fix")) {
            String bonusAmount = this.getPromotion().getBonus_amount();
            if(bonusAmount == null) {
                Intrinsics.throwNpe();
            }

            bonusPoint = Integer.parseInt(bonusAmount);
        } else {
            double pointEarned = this.getPointEarned();
            String bonusPercent = this.getPromotion().getBonus_amount();
            if(bonusPercent == null) {
                Intrinsics.throwNpe();
            }

            bonusPoint = NumberFormatKt.roundUpToInt(pointEarned * Double.parseDouble(bonusPercent) / (double)100);
        }

        return bonusPoint;
    }


    /**
     * Checks the staff id, the security key and the dollars spent, in that order, and stops at the
     * first empty one, so at most one toast is shown. Only emptiness is checked.
     */
    private final boolean validatedFields() {
        boolean valid;
        if(((EditText) this.findCachedView(net.tordevio.android.demo.R.id.staffIDEditText)).getText().length() == 0) {
            Toast.makeText(this, "Please provide a staff id!", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if(((EditText) this.findCachedView(net.tordevio.android.demo.R.id.promoCodeEditText)).getText().length() == 0) {

            Toast.makeText(this, "Please provide a security key!", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if(((EditText) this.findCachedView(net.tordevio.android.demo.R.id.dollarsSpentEditText)).getText().length() == 0) {

            Toast.makeText(this, "Please provide dollars spent!", Toast.LENGTH_SHORT).show();
            valid = false;
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, or the lookups below find
        // nothing.
        this.setContentView(R.layout.activity_earn_point);
        TextView titleText = (TextView)this.findCachedView(net.tordevio.android.demo.R.id.redeemTitleText);
        Intrinsics.checkExpressionValueIsNotNull(titleText, "redeemTitleText");
        titleText.setText(this.getString(R.string.enter_point_title));
        ((ImageButton)this.findCachedView(net.tordevio.android.demo.R.id.closeImageButton)).setOnClickListener(this);
        ((Button)this.findCachedView(net.tordevio.android.demo.R.id.confirmButton)).setOnClickListener(this);
        ((EditText)this.findCachedView(net.tordevio.android.demo.R.id.staffIDEditText)).requestFocus();
        RelativeLayout wrapperView = (RelativeLayout)this.findCachedView(net.tordevio.android.demo.R.id.wrapperView);
        Intrinsics.checkExpressionValueIsNotNull(wrapperView, "wrapperView");
        CommonActivityKt.setTapToHideKeyboard(this, wrapperView);
        ((EditText)this.findCachedView(net.tordevio.android.demo.R.id.dollarsSpentEditText)).addTextChangedListener(this.textWatcher);
        EditText dollarsSpentText = (EditText)this.findCachedView(net.tordevio.android.demo.R.id.dollarsSpentEditText);
        Intrinsics.checkExpressionValueIsNotNull(dollarsSpentText, "dollarsSpentEditText");
        // The hints repeat the promotion's rate: dollars_spent "5" and pts_earned "10" give "eg.
        // $5" and "eg. 10 pts".
        Object[] dollarsArgs = new Object[]{this.getPromotion().getDollars_spent()};
        String dollarsHint = java.lang.String.format("eg. $%s", Arrays.copyOf(dollarsArgs, dollarsArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(dollarsHint, "java.lang.String.format(format, *args)");
        dollarsSpentText.setHint(dollarsHint);
        EditText pointEarnedText = (EditText)this.findCachedView(net.tordevio.android.demo.R.id.pointEarnedEditText);
        Intrinsics.checkExpressionValueIsNotNull(pointEarnedText, "pointEarnedEditText");
        Object[] pointsArgs = new Object[]{this.getPromotion().getPts_earned()};
        java.lang.String pointsHint = java.lang.String.format("eg. %s pts", Arrays.copyOf(pointsArgs, pointsArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(pointsHint, "java.lang.String.format(format, *args)");
        pointEarnedText.setHint(pointsHint);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared with the cached instances. Close finishes without setting a
        // result. Confirm hides the keyboard and claims only when validation passes.
        if(Intrinsics.areEqual(v, (ImageButton)this.findCachedView(net.tordevio.android.demo.R.id.closeImageButton))) {
            this.finish();
        } else if(Intrinsics.areEqual(v, (Button)this.findCachedView(net.tordevio.android.demo.R.id.confirmButton))) {
            CommonActivityKt.hideKeyboard(this);
            if(this.validatedFields()) {
                this.claimEarnPoint();
            }
        }

    }

    public ClaimPointActivity() {

        // The delegates start at 0.0 dollars and 0 points. Each is given the updater that keeps
        // the next value or the points field in step with it.
        this.dollarsSpentDelegate = AppUtilsKt.observing((Object) Double.valueOf(0.0), NoOpAlertCompletion.INSTANCE,
                (Function0) (new DollarsSpentUpdater()));
        this.pointEarnedDelegate = AppUtilsKt.observing((Object) Integer.valueOf(0),
                NoOpAlertCompletion.INSTANCE,(Function0) (new PointEarnedUpdater()));

        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null sequence is treated as empty text, which resets dollarsSpent to 0.0.
                String text = s != null?s.toString():null;
                if(text == null) {
                    text = "";
                }

                // A leading decimal point becomes "0." with the cursor placed after it.
                if(StringsKt.startsWith(text, ".", false)) {
                    ((EditText) findCachedView(net.tordevio.android.demo.R.id.dollarsSpentEditText)).setText("0.");
                    ((EditText) findCachedView(net.tordevio.android.demo.R.id.dollarsSpentEditText)).setSelection(2);
                } else {

                    // Empty text becomes 0.0, which the dollars updater turns into a cleared
                    // points field. When the leading-dot branch sets the field to "0.", this
                    // method runs again, and "0." parses as 0.0.
                    setDollarsSpent((text.length() == 0)? 0.0: Double.parseDouble(text));
                }

            }
        };
    }
}

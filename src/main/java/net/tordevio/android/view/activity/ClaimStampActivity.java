package net.tordevio.android.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import io.realm.RealmQuery;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.RewardRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.ClaimModel;
import net.tordevio.android.network.models.response.reward.PromotionModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.util.NumberFormatKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

@Metadata(
   d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\tH\u0002J*\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00070\u0011H\u0002J\u001a\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\r2\b\b\u0002\u0010\u000e\u001a\u00020\u000fH\u0002J\u0012\u0010\u0014\u001a\u00020\u00072\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0016J\u0012\u0010\u0017\u001a\u00020\u00072\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019H\u0014J\u0010\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\tH\u0016J\b\u0010\u001c\u001a\u00020\u0007H\u0002J\u0010\u0010\u001d\u001a\u00020\t2\u0006\u0010\u001e\u001a\u00020\u001fH\u0016J\b\u0010 \u001a\u00020\u000fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006!"},
   d2 = {"Lnet/tordevio/android/view/activity/ClaimStampActivity;", "Lnet/tordevio/android/view/activity/BaseRedeemActivity;", "Landroid/view/View$OnClickListener;", "()V", "rewardRetriever", "Lnet/tordevio/android/network/apis/RewardRetriever;", "claimBonusStamp", "", "socialShare", "", "getClaimStampCallback", "Lnet/tordevio/android/network/callback/APICallback;", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "Lnet/tordevio/android/network/models/response/reward/ClaimModel;", "isBonusRequest", "", "tokenRefreshCompletion", "Lkotlin/Function0;", "onClaimStampSuccess", "claimModel", "onClick", "v", "Landroid/view/View;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onShareToSocial", "social", "postClaimStamp", "shareToSocialContent", "promotion", "Lnet/tordevio/android/network/models/response/reward/PromotionModel;", "validatedFields", "app_productRelease"}
)
public final class ClaimStampActivity extends BaseRedeemActivity implements View.OnClickListener {
   private final RewardRetriever rewardRetriever = new RewardRetriever();
   private HashMap viewCache;

   private final APICallback<StatusResponse<ClaimModel>> getClaimStampCallback(final boolean isBonusRequest, final Function0<Unit> tokenRefreshCompletion) {
      return new APICallback<StatusResponse<ClaimModel>>() {
         @Override
         public void failure(APICallback.Error errors) {
            ClaimStampActivity.this.hideProgressDialog();
            if (AppUtilsKt.isTokenExpired(errors)) {
               // Retries the request once the token has been refreshed
               CommonActivityKt.refreshToken(ClaimStampActivity.this, new Function1<Boolean, Unit>() {
                  @Override
                  public Unit invoke(Boolean refreshed) {
                     if (refreshed) {
                        tokenRefreshCompletion.invoke();
                     } else {
                        ClaimStampActivity.this.hideProgressDialog();
                        CommonActivityKt.showNetworkErrorDialog(ClaimStampActivity.this);
                     }
                     return Unit.INSTANCE;
                  }
               });
            } else {
               ClaimStampActivity.this.hideProgressDialog();
               CommonActivityKt.showErrorMessage(ClaimStampActivity.this, errors);
            }

         }

         @Override
         public void onSuccess(StatusResponse<ClaimModel> data) {
            ClaimStampActivity.this.hideProgressDialog();
            ClaimStampActivity.this.onClaimStampSuccess(data.getData(), isBonusRequest);
         }
      };
   }

   private final void onClaimStampSuccess(ClaimModel claimModel, boolean isBonusRequest) {
      int total = Integer.parseInt(claimModel.getTotal());
      // Increments the locally stored earned count of the current promotion in the background
      AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<ClaimStampActivity>, Unit>() {
         @Override
         public Unit invoke(AnkoAsyncContext<ClaimStampActivity> receiver) {
            PromotionModel promotion = RealmExtensionsKt.queryFirst(new PromotionModel(), new Function1<RealmQuery<PromotionModel>, Unit>() {
               @Override
               public Unit invoke(RealmQuery<PromotionModel> query) {
                  query.equalTo("id", Integer.valueOf(ClaimStampActivity.this.getPromotion().getId()));
                  return Unit.INSTANCE;
               }
            });
            String totalEarned;
            int earned;
            if (promotion != null && (totalEarned = promotion.getTotal_earned()) != null) {
               earned = Integer.parseInt(totalEarned);
            } else {
               earned = 0;
            }

            if (promotion != null) {
               earned++;
               promotion.setTotal_earned("" + earned);
            }

            if (promotion != null) {
               RealmExtensionsKt.save(promotion);
            }

            return Unit.INSTANCE;
         }
      });
      String additionalMsg;
      if (!isBonusRequest && this.getPromotion().getBonus_amount() != null) {
         String bonusAmount = this.getPromotion().getBonus_amount();
         int bonus;
         if (bonusAmount != null) {
            bonus = Integer.parseInt(bonusAmount);
         } else {
            bonus = 0;
         }

         if (bonus > 0) {
            additionalMsg = this.getString(R.string.share_to_get_stamp);
         } else if (!isBonusRequest) {
            additionalMsg = this.getString(R.string.share_to_your_friend);
         } else {
            additionalMsg = this.getString(R.string.success_claimed_bonus_additional_message);
         }
      } else if (!isBonusRequest) {
         additionalMsg = this.getString(R.string.share_to_your_friend);
      } else {
         additionalMsg = this.getString(R.string.success_claimed_bonus_additional_message);
      }

      String successMsg;
      if (isBonusRequest) {
         successMsg = this.getString(R.string.success_stamp_share_to_social, NumberFormatKt.pointCoolFormat(total), total > 1 ? "s" : "");
      } else {
         successMsg = this.getString(R.string.success_redeem_stamp, NumberFormatKt.pointCoolFormat(total), total > 1 ? "s" : "");
      }

      // The fifth dialog argument is isCancelable, false as its default
      this.showRedeemSuccessDialog(successMsg, additionalMsg, !isBonusRequest, this, false, false);
   }

   @Override
   public String shareToSocialContent(PromotionModel promotion) {
      Object[] args = new Object[0];
      return String.format("Awesome! I have earned 1 Stamp.", Arrays.copyOf(args, args.length));
   }

   @Override
   public void onShareToSocial(String social) {
      if (this.getPromotion().getBonus_amount() != null) {
         String bonusAmount = this.getPromotion().getBonus_amount();
         int bonus;
         if (bonusAmount != null) {
            bonus = Integer.parseInt(bonusAmount);
         } else {
            bonus = 0;
         }

         if (bonus > 0) {
            this.claimBonusStamp(social);
            return;
         }
      }

      this.setResult(RESULT_OK);
      this.finish();
   }

   private final void claimBonusStamp(final String social) {
      this.showProgressDialog("Claiming your stamp...");
      int id = this.getPromotion().getId();
      EditText staffIdEditText = (EditText)this._$_findCachedViewById(R.id.staffIDEditText);
      String staffId = staffIdEditText.getText().toString();
      EditText promoCodeEditText = (EditText)this._$_findCachedViewById(R.id.promoCodeEditText);
      Function0<Unit> retry = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ClaimStampActivity.this.claimBonusStamp(social);
            return Unit.INSTANCE;
         }
      };
      this.rewardRetriever.claimStamp(id, staffId, promoCodeEditText.getText().toString(), social, this.getClaimStampCallback(true, retry));
   }

   private final void postClaimStamp() {
      BaseActivity.showProgressDialogWithDefaults(this, null, 1, null);
      int id = this.getPromotion().getId();
      EditText staffIdEditText = (EditText)this._$_findCachedViewById(R.id.staffIDEditText);
      String staffId = staffIdEditText.getText().toString();
      EditText promoCodeEditText = (EditText)this._$_findCachedViewById(R.id.promoCodeEditText);
      Function0<Unit> retry = new Function0<Unit>() {
         @Override
         public Unit invoke() {
            ClaimStampActivity.this.postClaimStamp();
            return Unit.INSTANCE;
         }
      };
      this.rewardRetriever.claimStamp(id, staffId, promoCodeEditText.getText().toString(), null, this.getClaimStampCallback(false, retry));
   }

   private final boolean validatedFields() {
      EditText staffIdEditText = (EditText)this._$_findCachedViewById(R.id.staffIDEditText);
      Editable staffId = staffIdEditText.getText();
      boolean valid;
      if (staffId.length() == 0) {
         Toast.makeText(this, "Please provide a staff ID.", Toast.LENGTH_SHORT).show();
         valid = false;
      } else {
         EditText promoCodeEditText = (EditText)this._$_findCachedViewById(R.id.promoCodeEditText);
         Editable promoCode = promoCodeEditText.getText();
         if (promoCode.length() == 0) {
            Toast.makeText(this, "Please provide a security code.", Toast.LENGTH_SHORT).show();
            valid = false;
         } else {
            valid = true;
         }
      }

      return valid;
   }

   @Override
   public void onClick(View v) {
      if (Intrinsics.areEqual(v, (ImageButton)this._$_findCachedViewById(R.id.closeImageButton))) {
         this.finish();
      } else if (Intrinsics.areEqual(v, (Button)this._$_findCachedViewById(R.id.confirmButton))) {
         CommonActivityKt.hideKeyboard(this);
         if (this.validatedFields()) {
            this.postClaimStamp();
         }
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_claim_stamp);
      TextView titleText = (TextView)this._$_findCachedViewById(R.id.redeemTitleText);
      titleText.setText(this.getString(R.string.claim_stamp_title));
      ((ImageButton)this._$_findCachedViewById(R.id.closeImageButton)).setOnClickListener(this);
      ((Button)this._$_findCachedViewById(R.id.confirmButton)).setOnClickListener(this);
      RelativeLayout wrapperView = (RelativeLayout)this._$_findCachedViewById(R.id.wrapperView);
      CommonActivityKt.setTapToHideKeyboard(this, wrapperView);
   }

   @Override
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}

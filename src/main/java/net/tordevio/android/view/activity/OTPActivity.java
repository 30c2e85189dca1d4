package net.tordevio.android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.HashMap;

import kotlin.Unit;

import net.tordevio.android.AppAttrs;
import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.UserAuthRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.user.UserAuthModel;
import net.tordevio.android.network.models.response.user.UserModel;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.utils.KeyboardVisibilityDetector;

import org.jetbrains.anko.AsyncKt;

public final class OTPActivity extends BaseActivity
{
  public static final String PHONE_NUMBER_EXTRA = "phone_number_extra";
  public static final String OTP_EXTRA = "otp_extra";
  private final Handler handler = new Handler();
  private int otpPeriod = 30;
  private volatile int progressStatus;
  private HashMap viewCache;
  private final UserAuthRetriever userRetriever = new UserAuthRetriever();
  public static final OTPActivity.Companion Companion = new OTPActivity.Companion();
  
  private final String getOtp(Intent paramIntent)
  {
    if (getIntent().hasExtra(OTP_EXTRA))
    {
      String otp = getIntent().getStringExtra(OTP_EXTRA);
      return otp;
    }
    return "";
  }
  
  private final String getPhone(Intent paramIntent)
  {
    String phone = getIntent().getStringExtra(PHONE_NUMBER_EXTRA);
    return phone;
  }
  
  private final void onOTPVerified()
  {
    CommonActivityKt.goToHomePage((Activity)this, true, null, null, new int[0]);
  }
  
  private final void resendOTPCode()
  {
    showProgressDialog("Resending OTP Code, please wait...");
    APICallback<UserAuthModel> localAPICallback = new APICallback<UserAuthModel>()
    {
      @Override
      public void failure(APICallback.Error paramAnonymousError)
      {
        OTPActivity.this.hideProgressDialog();
        CommonActivityKt.showErrorMessage(OTPActivity.this, paramAnonymousError);
      }
      
      @Override
      public void onSuccess(UserAuthModel paramAnonymousUserAuthModel)
      {
        OTPActivity.this.hideProgressDialog();
        TextView localTextView = (TextView)OTPActivity.this.findCachedView(AppAttrs.ViewIds.otpSentTextView);
        localTextView.setText("OTP Code sent: " + paramAnonymousUserAuthModel.getOtp());
        OTPActivity localOTPActivity = OTPActivity.this;
        String str2 = paramAnonymousUserAuthModel.getMessage();
        String str1 = str2;
        if (str2 == null)
        {
          str1 = OTPActivity.this.getString(R.string.otp_sent_message);
        }
        String str3 = OTPActivity.this.getString(R.string.confirm);
        CommonActivityKt.showAlertMessage(localOTPActivity, "Sent", str1, false, str3, () -> Unit.INSTANCE);
      }
    };
    UserAuthRetriever localUserAuthRetriever = this.userRetriever;
    Intent localIntent = getIntent();
    localUserAuthRetriever.resendOTP(getPhone(localIntent), localAPICallback);
  }
  
  private final boolean isValidatedField()
  {
    EditText localEditText = (EditText)findCachedView(AppAttrs.ViewIds.phoneEditText);
    boolean bool;
    if (localEditText.getText().length() == 0) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool)
    {
      Toast.makeText((Context)this, "Please provide us an OTP Code.", 0).show();
      return false;
    }
    return true;
  }
  
  private final void verifyOTPCode()
  {
    showProgressDialog("Verifying, please wait...");
    APICallback<StatusResponse<? extends UserModel>> localAPICallback = new APICallback<StatusResponse<? extends UserModel>>()
    {
      @Override
      public void failure(APICallback.Error paramAnonymousError)
      {
        OTPActivity.this.hideProgressDialog();
        CommonActivityKt.showErrorMessage(OTPActivity.this, paramAnonymousError);
      }
      
      @Override
      public void onSuccess(StatusResponse<? extends UserModel> paramAnonymousStatusResponse)
      {
        // Replace the stored user in the background, then finish on the UI thread
        AsyncKt.doAsync(this, null, context -> {
          RealmExtensionsKt.deleteAll(new UserModel());
          RealmExtensionsKt.save(paramAnonymousStatusResponse.getData());
          AsyncKt.uiThread(context, it -> {
            OTPActivity.this.hideProgressDialog();
            OTPActivity.this.onOTPVerified();
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        });
      }
    };
    UserAuthRetriever localUserAuthRetriever = this.userRetriever;
    Intent localIntent = getIntent();
    String str = getPhone(localIntent);
    EditText localEditText = (EditText)findCachedView(AppAttrs.ViewIds.phoneEditText);
    localUserAuthRetriever.verifyOTP(str, Integer.parseInt(localEditText.getText().toString()), localAPICallback);
  }
  
  @Override
  public View findCachedView(int paramInt)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView = (View)this.viewCache.get(Integer.valueOf(paramInt));
    View localView2 = localView;
    if (localView == null)
    {
      localView2 = findViewById(paramInt);
      this.viewCache.put(Integer.valueOf(paramInt), localView2);
    }
    return localView2;
  }
  
  // Counts the progress bar down from 100 on a background thread
  public final void progress()
  {
    this.progressStatus = 100;
    new Thread(new Runnable()
    {
      @Override
      public final void run()
      {
        while (OTPActivity.this.progressStatus > 0)
        {
          OTPActivity localOTPActivity = OTPActivity.this;
          localOTPActivity.progressStatus = localOTPActivity.progressStatus - 1;
          OTPActivity.this.handler.post(new Runnable()
          {
            @Override
            public final void run()
            {
              if (OTPActivity.this.progressStatus < 30) {
              }
              ProgressBar localProgressBar = (ProgressBar)OTPActivity.this.findCachedView(AppAttrs.ViewIds.pb);
              localProgressBar.setProgress(OTPActivity.this.progressStatus);
            }
          });
          try
          {
            Thread.sleep(60 * OTPActivity.this.otpPeriod);
          }
          catch (InterruptedException localInterruptedException)
          {
            localInterruptedException.printStackTrace();
          }
        }
      }
    }).start();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Ends the countdown thread's loop
    this.progressStatus = 0;
  }
  
  @Override
  public void onBackPressed()
  {
    CommonActivityKt.goToLogin(this);
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    setCheckUserLogIn(false);
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_otp);
    progress();
    ((Button)findCachedView(AppAttrs.ViewIds.continueButton)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramAnonymousView)
      {
        CommonActivityKt.hideKeyboard(OTPActivity.this);
        if (OTPActivity.this.isValidatedField()) {
          OTPActivity.this.verifyOTPCode();
        }
      }
    });
    KeyboardVisibilityDetector.attach((Activity)this, new KeyboardVisibilityDetector.OnKeyboardVisibilityListener()
    {
      @Override
      public final void onKeyboardVisibilityChanged(boolean paramAnonymousBoolean)
      {
        if (paramAnonymousBoolean)
        {
          TextView localTextView = (TextView)OTPActivity.this.findCachedView(AppAttrs.ViewIds.copyRight);
          localTextView.setVisibility(8);
          ImageView localImageView = (ImageView)OTPActivity.this.findCachedView(AppAttrs.ViewIds.imageView);
          localImageView.setVisibility(8);
          return;
        }
        TextView localTextView = (TextView)OTPActivity.this.findCachedView(AppAttrs.ViewIds.copyRight);
        localTextView.setVisibility(0);
        ImageView localImageView = (ImageView)OTPActivity.this.findCachedView(AppAttrs.ViewIds.imageView);
        localImageView.setVisibility(0);
      }
    });
    ConstraintLayout localConstraintLayout = (ConstraintLayout)findCachedView(AppAttrs.ViewIds.wrapperView);
    CommonActivityKt.setTapToHideKeyboard(this, (View)localConstraintLayout);
    Intent localIntent = getIntent();
    if (getOtp(localIntent).length() > 0)
    {
      TextView localTextView = (TextView)findCachedView(AppAttrs.ViewIds.otpSentTextView);
      Intent localIntent2 = getIntent();
      localTextView.setText("OTP Code sent: " + getOtp(localIntent2));
    }
    SpannableString localSpannableString = new SpannableString(getString(R.string.resend));
    localSpannableString.setSpan(new UnderlineSpan(), 0, localSpannableString.length(), 0);
    TextView localResendText = (TextView)findCachedView(AppAttrs.ViewIds.resendText);
    localResendText.setText(localSpannableString);
    ((TextView)findCachedView(AppAttrs.ViewIds.resendText)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramAnonymousView)
      {
        OTPActivity.this.resendOTPCode();
      }
    });
  }
  
  public static final class Companion
  {
    private Companion() {}
  }
}

/*
 * Runs the one-time-code screen that comes after phone sign-in. On creation it starts a background
 * countdown that drains a progress bar and shows any code passed in the launching intent. It then
 * wires three actions: verify the typed code, resend the code, and hide decorative views while the
 * keyboard is up. Verification and resending go through the shared UserAuthRetriever and report
 * back through APICallback objects. On successful verification the returned user replaces the
 * stored one before the home page opens. The countdown thread and the UI thread share
 * progressStatus, and onDestroy zeroes it to stop the loop.
 */
package net.tordevio.android.view.activity;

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
  /**
   * Intent extra keys; the phone number is sent with both verify and resend requests.
   */
  public static final String PHONE_NUMBER_EXTRA = "phone_number_extra";
  public static final String OTP_EXTRA = "otp_extra";
  private final Handler handler = new Handler();
  /**
   * Scales the countdown's sleep per step; see progress for the resulting duration.
   */
  private int otpPeriod = 30;
  /**
   * Written by the countdown thread, read by posted UI runnables and zeroed by onDestroy, so it is
   * volatile to keep every thread seeing the latest value.
   */
  private volatile int progressStatus;
  /**
   * Lazily created map from view id to View, filled by findCachedView.
   */
  private HashMap viewCache;
  private final UserAuthRetriever userRetriever = new UserAuthRetriever();
  public static final OTPActivity.Companion Companion = new OTPActivity.Companion();
  
  /**
   * Returns "" rather than null when no code was passed, so onCreate can test the length without a
   * null check.
   */
  private final String getOtp(Intent intent)
  {
    if (getIntent().hasExtra(OTP_EXTRA))
    {
      return getIntent().getStringExtra(OTP_EXTRA);
    }
    return "";
  }
  
  /**
   * Yields null when the launching intent has no phone extra, and that null is then passed to the
   * retriever.
   */
  private final String getPhone(Intent intent)
  {
    return getIntent().getStringExtra(PHONE_NUMBER_EXTRA);
  }
  
  private final void onOTPVerified()
  {
    CommonActivityKt.goToHomePage(this, true, null, null, new int[0]);
  }
  
  /**
   * Shows a blocking progress dialog, and each callback path hides it before showing its own
   * message.
   */
  private final void resendOTPCode()
  {
    showProgressDialog("Resending OTP Code, please wait...");
    APICallback<UserAuthModel> callback = new APICallback<UserAuthModel>()
    {
      @Override
      public void failure(APICallback.Error error)
      {
        OTPActivity.this.hideProgressDialog();
        CommonActivityKt.showErrorMessage(OTPActivity.this, error);
      }
      
      @Override
      public void onSuccess(UserAuthModel authModel)
      {
        OTPActivity.this.hideProgressDialog();
        TextView otpSentTextView = (TextView)OTPActivity.this.findCachedView(R.id.otpSentTextView);
        // Replaces any code shown at launch with the newly issued one.
        otpSentTextView.setText("OTP Code sent: " + authModel.getOtp());
        String message = authModel.getMessage();
        // A server message takes precedence; the string resource is only the fallback.
        if (message == null)
        {
          message = OTPActivity.this.getString(R.string.otp_sent_message);
        }
        String confirmText = OTPActivity.this.getString(R.string.confirm);
        CommonActivityKt.showAlertMessage(OTPActivity.this, "Sent", message, false, confirmText, () -> Unit.INSTANCE);
      }
    };
    this.userRetriever.resendOTP(getPhone(getIntent()), callback);
  }
  
  /**
   * Checks only that the field is non-empty; it does not check that the text is numeric.
   */
  private final boolean isValidatedField()
  {
    EditText codeEditText = (EditText)findCachedView(R.id.phoneEditText);
    boolean isEmpty;
    if (codeEditText.getText().length() == 0) {
      isEmpty = true;
    } else {
      isEmpty = false;
    }
    if (isEmpty)
    {
      Toast.makeText(this, "Please provide us an OTP Code.", Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }
  
  /**
   * Expects isValidatedField to have passed first, as the continue button's listener ensures.
   */
  private final void verifyOTPCode()
  {
    showProgressDialog("Verifying, please wait...");
    APICallback<StatusResponse<? extends UserModel>> callback = new APICallback<StatusResponse<? extends UserModel>>()
    {
      @Override
      public void failure(APICallback.Error error)
      {
        OTPActivity.this.hideProgressDialog();
        CommonActivityKt.showErrorMessage(OTPActivity.this, error);
      }
      
      @Override
      public void onSuccess(StatusResponse<? extends UserModel> response)
      {
        // Replace the stored user in the background, then finish on the UI thread
        AsyncKt.doAsync(this, null, context -> {
          // Clears the stored user before saving the response data, so the newly verified user
          // replaces it.
          RealmExtensionsKt.deleteAll(new UserModel());
          RealmExtensionsKt.save(response.getData());
          // Hiding the dialog and navigating touch views, so they are sent back to the main
          // thread.
          AsyncKt.uiThread(context, it -> {
            OTPActivity.this.hideProgressDialog();
            OTPActivity.this.onOTPVerified();
            return Unit.INSTANCE;
          });
          return Unit.INSTANCE;
        });
      }
    };
    String phone = getPhone(getIntent());
    EditText codeEditText = (EditText)findCachedView(R.id.phoneEditText);
    // The typed text must parse as a decimal int, or Integer.parseInt throws before any request is
    // sent.
    this.userRetriever.verifyOTP(phone, Integer.parseInt(codeEditText.getText().toString()), callback);
  }
  
  @Override
  public View findCachedView(int id)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View)this.viewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      view = findViewById(id);
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  // Counts the progress bar down from 100 on a background thread
  public final void progress()
  {
    // Each step removes 1 from 100 and sleeps 60 × otpPeriod ms, so with otpPeriod 30 that is 1800
    // ms × 100 = 180,000 ms, about three minutes to empty.
    this.progressStatus = 100;
    new Thread(new Runnable()
    {
      @Override
      public final void run()
      {
        while (OTPActivity.this.progressStatus > 0)
        {
          OTPActivity.this.progressStatus = OTPActivity.this.progressStatus - 1;
          // Progress bar updates are posted through handler, created with the activity, so they
          // run on the main thread and not on the countdown thread.
          OTPActivity.this.handler.post(new Runnable()
          {
            @Override
            public final void run()
            {
              if (OTPActivity.this.progressStatus < 30) {
              }
              ProgressBar progressBar = (ProgressBar)OTPActivity.this.findCachedView(R.id.pb);
              progressBar.setProgress(OTPActivity.this.progressStatus);
            }
          });
          try
          {
            Thread.sleep(60 * OTPActivity.this.otpPeriod);
          }
          catch (InterruptedException e)
          {
            e.printStackTrace();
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
    // Back always opens login with a fade instead of returning to the previous screen.
    CommonActivityKt.goToLogin(this);
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Set before super.onCreate runs.
    setCheckUserLogIn(false);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_otp);
    // Each onCreate starts a fresh countdown thread at 100.
    progress();
    ((Button)findCachedView(R.id.continueButton)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        CommonActivityKt.hideKeyboard(OTPActivity.this);
        if (OTPActivity.this.isValidatedField()) {
          OTPActivity.this.verifyOTPCode();
        }
      }
    });
    KeyboardVisibilityDetector.attach(this, new KeyboardVisibilityDetector.OnKeyboardVisibilityListener()
    {
      @Override
      public final void onKeyboardVisibilityChanged(boolean isVisible)
      {
        if (isVisible)
        {
          TextView copyRightText = (TextView)OTPActivity.this.findCachedView(R.id.copyRight);
          copyRightText.setVisibility(View.GONE);
          ImageView imageView = (ImageView)OTPActivity.this.findCachedView(R.id.imageView);
          imageView.setVisibility(View.GONE);
          return;
        }
        TextView copyRightText = (TextView)OTPActivity.this.findCachedView(R.id.copyRight);
        copyRightText.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView)OTPActivity.this.findCachedView(R.id.imageView);
        imageView.setVisibility(View.VISIBLE);
      }
    });
    ConstraintLayout wrapperView = (ConstraintLayout)findCachedView(R.id.wrapperView);
    CommonActivityKt.setTapToHideKeyboard(this, wrapperView);
    // The "sent" label is filled only when the intent carried a non-empty code.
    if (getOtp(getIntent()).length() > 0)
    {
      TextView otpSentTextView = (TextView)findCachedView(R.id.otpSentTextView);
      otpSentTextView.setText("OTP Code sent: " + getOtp(getIntent()));
    }
    SpannableString resendText = new SpannableString(getString(R.string.resend));
    // The underline spans the whole resend label, from index 0 to its length.
    resendText.setSpan(new UnderlineSpan(), 0, resendText.length(), 0);
    TextView resendTextView = (TextView)findCachedView(R.id.resendText);
    resendTextView.setText(resendText);
    ((TextView)findCachedView(R.id.resendText)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        OTPActivity.this.resendOTPCode();
      }
    });
  }
  
  /**
   * Holds no members and has only a private constructor.
   */
  public static final class Companion
  {
    private Companion() {}
  }
}

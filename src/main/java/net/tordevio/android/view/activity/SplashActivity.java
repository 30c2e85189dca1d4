/*
 * Splash screen that routes the user on launch. For a logged-in user it requests merchant
 * settings, replaces the stored copy in the background and opens MainActivity. A request failure
 * also opens MainActivity, after a token refresh when the token has expired. A logged-out user is
 * sent to LoginActivity after three seconds. gotoMain carries promotion or notification details
 * from the launch intent's "data" bundle to MainActivity.
 */
package net.tordevio.android.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.vicpin.krealmextensions.RealmExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.tordevio.android.demo.R;
import net.tordevio.android.network.apis.BusinessRetriever;
import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;
import net.tordevio.android.util.AppUtilsKt;
import net.tordevio.android.util.CommonActivityKt;
import net.tordevio.android.utils.UserSession;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Used only for the single settings request made in getAppInfo.
     */
    private final BusinessRetriever retriever = new BusinessRetriever();

    private void getAppInfo() {
        // Both onSuccess and failure end in gotoMain, so a logged-in user reaches the home page
        // whether or not the request works.
        APICallback<StatusResponse<? extends MerchantSettingModel>> callback = new APICallback<StatusResponse<? extends MerchantSettingModel>>() {
            @Override
            public void onSuccess(final StatusResponse<? extends MerchantSettingModel> data) {
                // Replace the stored merchant settings in the background, then continue on the UI thread
                AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<APICallback<StatusResponse<? extends MerchantSettingModel>>>, Unit>() {
                    @Override
                    public Unit invoke(AnkoAsyncContext<APICallback<StatusResponse<? extends MerchantSettingModel>>> context) {
                        // The old settings are deleted before the new ones are saved, so only the
                        // latest fetched settings remain stored.
                        RealmExtensionsKt.deleteAll(new MerchantSettingModel());
                        RealmExtensionsKt.save(data.getData());

                        // gotoMain starts an activity, so it is sent back to the UI thread after
                        // the background save.
                        AsyncKt.uiThread(context, new Function1<APICallback<StatusResponse<? extends MerchantSettingModel>>, Unit>() {
                            @Override
                            public Unit invoke(APICallback<StatusResponse<? extends MerchantSettingModel>> it) {
                                gotoMain();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public void failure(APICallback.Error errors) {

                if (AppUtilsKt.isTokenExpired(errors)) {
                    // The Boolean result of the refresh is ignored; gotoMain runs either way.
                    CommonActivityKt.refreshToken(SplashActivity.this, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean it) {
                            gotoMain();
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    gotoMain();
                }
            }
        };

        retriever.getMerchantSettings(callback);
    }

    private void gotoMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);

        // The "data" bundle comes from the launch intent's extras.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("data")) {
            Bundle data = getIntent().getExtras().getBundle("data");

            // A non-empty is_promotion value, for example "7", becomes promotion_id "7", and the
            // notification text is passed as promotion. This branch returns early, so it skips the
            // notification-page extra.
            if (data.containsKey("is_promotion") && data.getString("is_promotion").length() > 0) {
                intent.putExtra("promotion_id", data.getString("is_promotion"));
                intent.putExtra("promotion", data.getString("notification"));
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();

                return;
            } else if (data.containsKey("notification")) {
                // A notification without a promotion opens MainActivity on its notification page.
                intent.putExtra("net.tordevio.android.view.activity.initialPageExtra", MainActivity.NavigationMenuPage.NOTIFICATION_PAGE);
            }
        }

        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // For a signed-in user, the settings request is started; its callback opens the home page.
        if (UserSession.UserSessionHolder.getInstance().isLoggedIn()) {
            getAppInfo();
        } else {
            // Runs after 3000 ms on the main thread's Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // A user who has already left the splash stays out of the app
                    if (isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }, 3000);
        }
    }

}

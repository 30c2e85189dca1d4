package net.tordevio.android.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.tordevio.android.BaseApplication;
import net.tordevio.android.demo.R;

@Metadata(d1 = "\0>\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\u001a&\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u00012\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00022\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u001aZ\u0010\b\u001a\u00020\t*\u00020\u00042\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\r2:\b\u0002\u0010\u000e\u001a4\u0012\u0013\u0012\u00110\u0007\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0012\u0012\u0015\u0012\u0013\u0018\u00010\t\u00a2\u0006\f\b\u0010\u0012\b\b\u0011\u0012\u0004\b\b(\u0013\u0012\u0004\u0012\u00020\u00140\u000f\u00a8\u0006\u0015", d2 = {"loadImageWithGlide", "Lcom/bumptech/glide/DrawableRequestBuilder;", "", "context", "Landroid/content/Context;", "imageUrl", "placeholder", "", "getGoogleLoginClient", "Lcom/google/android/gms/common/api/GoogleApiClient;", "activity", "Landroid/support/v4/app/FragmentActivity;", "listener", "Lcom/google/android/gms/common/api/GoogleApiClient$OnConnectionFailedListener;", "completion", "Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "isConnected", "googleClient", "", "app_productRelease"})
public final class GlideAuthKt {

    public static final DrawableRequestBuilder<String> loadImageWithGlide(Context context, String url, boolean placeholder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(url, "imageUrl");
        DrawableTypeRequest loader = Glide.with(context).load(url);
        if (placeholder) {
            loader.placeholder(R.drawable.empty_placeholder);
        }
        loader.thumbnail(0.5F).diskCacheStrategy(DiskCacheStrategy.SOURCE);
        Intrinsics.checkExpressionValueIsNotNull(loader, "loader");
        return (DrawableRequestBuilder) loader;
    }

    public static DrawableRequestBuilder loadImageWithGlide$default(Context context, String url, boolean placeholder, int mask, Object marker) {
        return loadImageWithGlide(context, url, (mask & 4) != 0 ? false : placeholder);
    }

    public static final GoogleApiClient getGoogleLoginClient(Context context, FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener, final Function2<? super Boolean, ? super GoogleApiClient, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        final Ref.ObjectRef<GoogleApiClient> googleClient = new Ref.ObjectRef<>();
        googleClient.element = null;
        GoogleSignInOptions gso = BaseApplication.Companion.getInstance().getGoogleSignInOptions();
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context.getApplicationContext()).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnectionSuspended(int cause) {
                completion.invoke(false, googleClient.element);
            }

            @Override
            public void onConnected(Bundle connectionHint) {
                completion.invoke(true, googleClient.element);
            }
        }).addApi(Auth.GOOGLE_SIGN_IN_API, gso);
        if (!(activity == null || listener == null)) {
            builder.enableAutoManage(activity, listener);
        }
        googleClient.element = builder.build();
        googleClient.element.connect();
        GoogleApiClient client = googleClient.element;
        Intrinsics.checkExpressionValueIsNotNull(client, "googleClient");
        return client;
    }

    public static GoogleApiClient getGoogleLoginClient$default(Context context, FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener, Function2 completion, int mask, Object marker) {
        if ((mask & 4) != 0) {
            completion = NoOpLoginCallback.INSTANCE;
        }
        return getGoogleLoginClient(context, activity, listener, completion);
    }
}

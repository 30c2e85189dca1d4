package net.tordevio.android.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.tordevio.android.network.callback.APICallback;

@Metadata(d1 = "\0D\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\n\u0010\0\u001a\u00020\u0001*\u00020\u0002\u001a-\u0010\u0003\u001a\u00020\u0001*\u00020\u00022!\u0010\u0004\u001a\u001d\u0012\u0013\u0012\u00110\u0006\u00a2\u0006\f\b\u0007\u0012\b\b\b\u0012\u0004\b\b(\t\u0012\u0004\u0012\u00020\u00010\u0005\u001a\u0012\u0010\n\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u000b\u001a\u00020\f\u001a\u001a\u0010\r\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011\u001aB\u0010\u0012\u001a\u00020\u0001*\u00020\u00022\n\b\u0002\u0010\u0013\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0014\u001a\u00020\u000f2\b\b\u0002\u0010\u0015\u001a\u00020\u00062\b\b\u0002\u0010\u0016\u001a\u00020\u000f2\u000e\b\u0002\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\u0017\u001a^\u0010\u0012\u001a\u00020\u0001*\u00020\u00022\n\b\u0002\u0010\u0013\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0014\u001a\u00020\u000f2\b\b\u0002\u0010\u0015\u001a\u00020\u00062\b\b\u0002\u0010\u0016\u001a\u00020\u000f2\n\b\u0002\u0010\u0018\u001a\u0004\u0018\u00010\u000f2\u000e\b\u0002\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00010\u00172\u000e\b\u0002\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00010\u0017\u001a\u0012\u0010\u001b\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u001c\u001a\u00020\u001d\u001a\n\u0010\u001e\u001a\u00020\u0001*\u00020\u0002\u001a\n\u0010\u001f\u001a\u00020\u0001*\u00020\u0002\u00a8\u0006 ", d2 = {"hideKeyboard", "", "Landroid/support/v4/app/Fragment;", "refreshToken", "completion", "Lkotlin/Function1;", "", "Lkotlin/ParameterName;", "name", "refreshed", "setTapToHideKeyboard", "view", "Landroid/view/View;", "shareToFacebook", "description", "", "bitmap", "Landroid/graphics/Bitmap;", "showAlertMessage", "title", "message", "isCancelable", "positiveText", "Lkotlin/Function0;", "negativeText", "positiveCompletion", "negativeCompletion", "showErrorMessage", "error", "Lnet/tordevio/android/network/callback/APICallback$Error;", "showNetworkErrorDialog", "showNetworkErrorToast", "app_productRelease"})
public final class UiExtensionsKt {
    public static final void hideKeyboard(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonActivityKt.hideKeyboard(activity);
        }
    }

    public static final void setTapToHideKeyboard(Fragment fragment, View view) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonActivityKt.setTapToHideKeyboard(activity, view);
        }
    }

    public static final void refreshToken(Fragment fragment, final Function1<? super Boolean, Unit> completion) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            @Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>", "", "it", "", "invoke"})
            final class RefreshCompletion extends Lambda implements Function1 {
                RefreshCompletion() {
                    super(1);
                }

                @Override
                public Object invoke(Object refreshed) {
                    onRefreshed(((Boolean) refreshed).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void onRefreshed(boolean refreshed) {
                    completion.invoke(refreshed);
                }
            }
            CommonActivityKt.refreshToken(activity, new RefreshCompletion());
        }
    }

    public static void showAlertMessage$default(Fragment fragment, String title, String message, boolean isCancelable, String positiveText, Function0 completion, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = null;
        }
        showAlertMessage(fragment, title, message, (mask & 4) != 0 ? true : isCancelable, (mask & 8) != 0 ? "OK" : positiveText, (mask & 16) != 0 ? NoOpAlertCompletion.INSTANCE : completion);
    }

    public static final void showAlertMessage(Fragment fragment, String title, String message, boolean isCancelable, String positiveText, Function0<Unit> completion) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(positiveText, "positiveText");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // Mask 80 leaves negativeText and negativeCompletion at their defaults
        showAlertMessage$default(fragment, title, message, isCancelable, positiveText, null, completion, null, 80, null);
    }

    public static void showAlertMessage$default(Fragment fragment, String title, String message, boolean isCancelable, String positiveText, String negativeText, Function0 positiveCompletion, Function0 negativeCompletion, int mask, Object marker) {
        showAlertMessage(fragment, (mask & 1) != 0 ? null : title, message, (mask & 4) != 0 ? true : isCancelable, (mask & 8) != 0 ? "OK" : positiveText, (mask & 16) != 0 ? null : negativeText, (mask & 32) != 0 ? NoOpPositiveCompletion.INSTANCE : positiveCompletion, (mask & 64) != 0 ? NoOpNegativeCompletion.INSTANCE : negativeCompletion);
    }

    public static final void showAlertMessage(Fragment fragment, String title, String message, boolean isCancelable, String positiveText, String negativeText, Function0<Unit> positiveCompletion, Function0<Unit> negativeCompletion) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(positiveText, "positiveText");
        Intrinsics.checkParameterIsNotNull(positiveCompletion, "positiveCompletion");
        Intrinsics.checkParameterIsNotNull(negativeCompletion, "negativeCompletion");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonActivityKt.showAlertMessage(activity, title, message, isCancelable, positiveText, negativeText, positiveCompletion, negativeCompletion);
        }
    }

    public static final void showErrorMessage(Fragment fragment, APICallback.Error error) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(error, "error");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonActivityKt.showErrorMessage(activity, error);
        }
    }

    public static final void showNetworkErrorDialog(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonActivityKt.showNetworkErrorDialog(activity);
        }
    }
}

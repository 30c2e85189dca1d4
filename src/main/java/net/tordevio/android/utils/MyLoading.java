package net.tordevio.android.utils;

import android.app.ProgressDialog;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u0004J\u0006\u0010\n\u001a\u00020\bR\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f"
        , d2 = {"Lnet/tordevio/android/utils/MyLoading;", "", "()V", "context", "Landroid/content/Context;", "mProgressDialog", "Landroid/app/ProgressDialog;", "hideProgressDialog", "", "setContext", "showProgressDialog", "Companion", "app_productRelease"})
public final class MyLoading {

    private ProgressDialog mProgressDialog;
    private static MyLoading mInstance;
    public static final Companion Companion = new Companion();

    private MyLoading() {
    }

    public static final void setInstance(MyLoading myLoading) {
        mInstance = myLoading;
    }

    public static final MyLoading getInstance() {
        return mInstance;
    }

    public final void hideProgressDialog() {
        ProgressDialog progressDialog = this.mProgressDialog;
        if (progressDialog == null) {
            return;
        }
        progressDialog.dismiss();
    }


    @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\t\u001a\u00020\u0004R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\n"
            , d2 = {"Lnet/tordevio/android/utils/MyLoading$Companion;", "", "()V", "mInstance", "Lnet/tordevio/android/utils/MyLoading;", "getMInstance", "()Lnet/tordevio/android/utils/MyLoading;", "setMInstance", "(Lnet/tordevio/android/utils/MyLoading;)V", "getInstance", "app_productRelease"})
    public static final class Companion {
        private Companion() {
        }

        private final void setMInstance(MyLoading myLoading) {
            setInstance(myLoading);
        }

        private final MyLoading getMInstance() {
            return MyLoading.getInstance();
        }

        public final MyLoading getInstance() {
            if (this.getMInstance() == null) {
                setMInstance(new MyLoading());
            }

            MyLoading myLoading = getMInstance();
            if (myLoading == null) {
                Intrinsics.throwNpe();
            }

            return myLoading;
        }

    }

}

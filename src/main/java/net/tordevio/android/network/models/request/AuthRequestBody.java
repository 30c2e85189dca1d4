package net.tordevio.android.network.models.request;

import kotlin.Metadata;

import net.tordevio.android.utils.AppConfig;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lnet/tordevio/android/network/models/request/AuthRequestBody;", "", "()V", "app_code", "", "getApp_code", "()Ljava/lang/String;", "app_productRelease"})
public class AuthRequestBody {

    private final String app_code = AppConfig.INSTANCE.getAppCode();

    public final String getApp_code() {
        return this.app_code;
    }
}

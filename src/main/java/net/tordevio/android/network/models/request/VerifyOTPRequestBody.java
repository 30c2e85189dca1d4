package net.tordevio.android.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0016\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lnet/tordevio/android/network/models/request/VerifyOTPRequestBody;", "Lnet/tordevio/android/network/models/request/AuthRequestBody;", "phone", "", "verify_num", "", "(Ljava/lang/String;I)V", "getPhone", "()Ljava/lang/String;", "getVerify_num", "()I", "app_productRelease"})
public class VerifyOTPRequestBody extends AuthRequestBody {

    private final String phone;

    public final String getPhone() {
        return this.phone;
    }

    private final int verify_num;

    public final int getVerify_num() {
        return this.verify_num;
    }

    public VerifyOTPRequestBody(
    String phone, int verify_num) {
        super();
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        this.phone = phone;
        this.verify_num = verify_num;
    }
}

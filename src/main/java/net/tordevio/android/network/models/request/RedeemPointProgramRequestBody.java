package net.tordevio.android.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0016\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0007\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b", d2 = {"Lnet/tordevio/android/network/models/request/RedeemPointProgramRequestBody;", "Lnet/tordevio/android/network/models/request/RedeemProgramRequestBody;", "reward_id", "", "employee_id", "", "security_key", "product_id", "(ILjava/lang/String;Ljava/lang/String;I)V", "getProduct_id", "()I", "app_productRelease"})
public class RedeemPointProgramRequestBody extends RedeemProgramRequestBody {

    private final int product_id;

    public final int getProduct_id() {
        return this.product_id;
    }

    public RedeemPointProgramRequestBody(int reward_id,
    String employee_id,
    String security_key, int product_id) {
        super(reward_id, employee_id, security_key);
        Intrinsics.checkParameterIsNotNull(employee_id, "employee_id");
        Intrinsics.checkParameterIsNotNull(security_key, "security_key");
        this.product_id = product_id;
    }
}

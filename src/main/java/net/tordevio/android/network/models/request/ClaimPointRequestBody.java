package net.tordevio.android.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0016\u0018\u00002\u00020\u0001B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\b\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\tR\u0011\u0010\b\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\f", d2 = {"Lnet/tordevio/android/network/models/request/ClaimPointRequestBody;", "Lnet/tordevio/android/network/models/request/ClaimProgramRequestBody;", "reward_id", "", "employee_id", "", "security_key", "social_shared", "total_earned", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", "getTotal_earned", "()I", "app_productRelease"})
public class ClaimPointRequestBody extends ClaimProgramRequestBody {

    private final int total_earned;

    public final int getTotal_earned() {
        return this.total_earned;
    }

    public ClaimPointRequestBody(int reward_id,
    String employee_id,
    String security_key, String social_shared, int total_earned) {
        super(reward_id, employee_id, security_key, social_shared);
        Intrinsics.checkParameterIsNotNull(employee_id, "employee_id");
        Intrinsics.checkParameterIsNotNull(security_key, "security_key");
        this.total_earned = total_earned;
    }
}

package net.tordevio.android.network.models.response.base;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\0*\u0006\b\0\u0010\u0001 \u00012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00010\u00030\u0002B7\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0007\u0012\f\u0010\t\u001a\b\u0012\u0004\u0012\u00028\u00000\u0003\u0012\u0006\u0010\n\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u000bR\u0011\u0010\n\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\r\u00a8\u0006\u000e", d2 = {"Lnet/tordevio/android/network/models/response/base/PaginationResponse;", "T", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "", "status", "", "message", "", "error", "data", "total_row", "(ILjava/lang/String;Ljava/lang/String;Ljava/util/List;I)V", "getTotal_row", "()I", "app_productRelease"})
public final class PaginationResponse<T extends java.lang.Object> extends net.tordevio.android.network.models.response.base.StatusResponse<java.util.List<? extends T>> {

    private final int total_row;

    public final int getTotal_row() {
        return this.total_row;
    }

    public PaginationResponse(int status,
    java.lang.String message,
    java.lang.String error,
    java.util.List<? extends T> data, int total_row) {
        super(status, message, error, data);
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.total_row = total_row;
    }
}

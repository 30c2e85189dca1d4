package net.tordevio.android.util;

import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "b", "", "googleApiClient", "Lcom/google/android/gms/common/api/GoogleApiClient;", "invoke"})
final class NoOpLoginCallback extends Lambda implements Function2 {
    public static final NoOpLoginCallback INSTANCE = new NoOpLoginCallback();

    NoOpLoginCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object connected, Object client) {
        notifyConnection(((Boolean) connected).booleanValue(), (GoogleApiClient) client);
        return Unit.INSTANCE;
    }

    public final void notifyConnection(boolean connected, GoogleApiClient googleApiClient) {
    }
}

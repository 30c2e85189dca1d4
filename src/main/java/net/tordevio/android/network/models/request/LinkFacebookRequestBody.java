package net.tordevio.android.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0007\u00a8\u0006\t", d2 = {"Lnet/tordevio/android/network/models/request/LinkFacebookRequestBody;", "Lnet/tordevio/android/network/models/request/AuthRequestBody;", "facebook_id", "", "social_token", "(Ljava/lang/String;Ljava/lang/String;)V", "getFacebook_id", "()Ljava/lang/String;", "getSocial_token", "app_productRelease"})
public final class LinkFacebookRequestBody extends AuthRequestBody {

    private final String facebook_id;

    public final String getFacebook_id() {
        return this.facebook_id;
    }

    private final String social_token;

    public final String getSocial_token() {
        return this.social_token;
    }

    public LinkFacebookRequestBody(
    String facebook_id,
    String social_token) {
        super();
        Intrinsics.checkParameterIsNotNull(facebook_id, "facebook_id");
        Intrinsics.checkParameterIsNotNull(social_token, "social_token");
        this.facebook_id = facebook_id;
        this.social_token = social_token;
    }
}

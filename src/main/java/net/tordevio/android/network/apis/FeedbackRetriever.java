package net.tordevio.android.network.apis;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Callback;

import net.tordevio.android.network.callback.APICallback;
import net.tordevio.android.network.models.request.FeedbackRequestBody;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.feedback.FeedbackModel;

@Metadata(
   d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u000e\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005H\u0016J2\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00020\f2\u0012\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000e\u00a8\u0006\u0011"},
   d2 = {"Lnet/tordevio/android/network/apis/FeedbackRetriever;", "Lnet/tordevio/android/network/apis/BaseRetriever;", "Lnet/tordevio/android/network/apis/FeedbackAPI;", "()V", "apiClass", "Ljava/lang/Class;", "postFeedback", "", "category", "", "feedback", "showUser", "", "callback", "Lnet/tordevio/android/network/callback/APICallback;", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "Lnet/tordevio/android/network/models/response/feedback/FeedbackModel;", "app_productRelease"}
)
public final class FeedbackRetriever extends BaseRetriever<FeedbackAPI> {
   @Override
   public Class<FeedbackAPI> apiClass() {
      return FeedbackAPI.class;
   }

   public final void postFeedback(String category, String feedback, boolean showUser, APICallback<? super StatusResponse<FeedbackModel>> callback) {
      Intrinsics.checkParameterIsNotNull(category, "category");
      Intrinsics.checkParameterIsNotNull(feedback, "feedback");
      Intrinsics.checkParameterIsNotNull(callback, "callback");
      this.getService().postFeedback(new FeedbackRequestBody(category, feedback, showUser ? 1 : 0)).enqueue((Callback)this.getErrorHandlingCallback(callback, this.getRetrofit()));
   }
}

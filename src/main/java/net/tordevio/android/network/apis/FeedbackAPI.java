package net.tordevio.android.network.apis;

import kotlin.Metadata;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import net.tordevio.android.network.models.request.FeedbackRequestBody;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.feedback.FeedbackModel;

@Metadata(
   d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\b\b\u0001\u0010\u0006\u001a\u00020\u0007H'\u00a8\u0006\b"},
   d2 = {"Lnet/tordevio/android/network/apis/FeedbackAPI;", "", "postFeedback", "Lretrofit2/Call;", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "Lnet/tordevio/android/network/models/response/feedback/FeedbackModel;", "feedbackBody", "Lnet/tordevio/android/network/models/request/FeedbackRequestBody;", "app_productRelease"}
)
public interface FeedbackAPI {
   @POST("phone/feedback")
   Call<StatusResponse<FeedbackModel>> postFeedback(@Body FeedbackRequestBody feedbackBody);
}

package net.tordevio.android.network.apis;

import kotlin.Metadata;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.reward.PromotionModel;

@Metadata(
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u00032\b\b\u0001\u0010\u0006\u001a\u00020\u0007H'J(\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\t0\u00032\b\b\u0001\u0010\n\u001a\u00020\u00072\b\b\u0001\u0010\u000b\u001a\u00020\u0007H'\u00a8\u0006\f"},
   d2 = {"Lnet/tordevio/android/network/apis/PromotionAPI;", "", "getPromotion", "Lretrofit2/Call;", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "Lnet/tordevio/android/network/models/response/reward/PromotionModel;", "id", "", "getPromotions", "Lnet/tordevio/android/network/models/response/base/PaginationResponse;", "page", "per_page", "app_productRelease"}
)
public interface PromotionAPI {
   @GET("phone/promotion")
   Call<StatusResponse<PromotionModel>> getPromotion(@Query("id") int id);

   @GET("phone/promotions")
   Call<PaginationResponse<PromotionModel>> getPromotions(@Query("page") int page, @Query("per_page") int perPage);
}

package net.tordevio.android.network.apis;

import kotlin.Metadata;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import net.tordevio.android.network.models.request.ReserveRequestBody;
import net.tordevio.android.network.models.response.base.PaginationResponse;
import net.tordevio.android.network.models.response.base.StatusResponse;
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel;
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel;
import net.tordevio.android.network.models.response.merchant.OrderModel;

@Metadata(
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0014\u0010\u0002\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00040\u0003H'J\u0014\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070\u0003H'J\u001e\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\u00040\u00032\b\b\u0001\u0010\u000b\u001a\u00020\fH'\u00a8\u0006\r"},
   d2 = {"Lnet/tordevio/android/network/apis/BusinessAPI;", "", "getAppSetting", "Lretrofit2/Call;", "Lnet/tordevio/android/network/models/response/base/StatusResponse;", "Lnet/tordevio/android/network/models/response/merchant/MerchantSettingModel;", "getBusinessLocations", "Lnet/tordevio/android/network/models/response/base/PaginationResponse;", "Lnet/tordevio/android/network/models/response/merchant/BusinessLocationModel;", "postReserve", "Lnet/tordevio/android/network/models/response/merchant/OrderModel;", "reserveBody", "Lnet/tordevio/android/network/models/request/ReserveRequestBody;", "app_productRelease"}
)
public interface BusinessAPI {
   @GET("phone/merchant")
   Call<StatusResponse<MerchantSettingModel>> getAppSetting();

   @GET("phone/businesslocations")
   Call<PaginationResponse<BusinessLocationModel>> getBusinessLocations();

   @POST("phone/reserve")
   Call<StatusResponse<OrderModel>> postReserve(@Body ReserveRequestBody reserveBody);
}

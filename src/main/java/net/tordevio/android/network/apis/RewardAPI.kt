/*
 * Declares the Retrofit endpoints for the loyalty features: paged history, the point total, point
 * and stamp claims, and redemption.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.models.request.ClaimPointRequestBody
import net.tordevio.android.network.models.request.ClaimProgramRequestBody
import net.tordevio.android.network.models.request.RedeemPointProgramRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.reward.ClaimModel
import net.tordevio.android.network.models.response.reward.HistoryModel
import net.tordevio.android.network.models.response.reward.TotalPointModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RewardAPI {
    @GET("phone/histories")
    fun getHistory(@Query("page") page: Int, @Query("per_page") per_page: Int): Call<PaginationResponse<HistoryModel>>

    @GET("phone/totalpoint")
    fun getTotalPoint(): Call<StatusResponse<TotalPointModel>>

    @POST("phone/claimpoint")
    fun claimPoint(@Body body: ClaimPointRequestBody): Call<StatusResponse<ClaimModel>>

    /**
     * claimpoint and claimstamp both answer with a ClaimModel; only their body types differ.
     */
    @POST("phone/claimstamp")
    fun claimStamp(@Body body: ClaimProgramRequestBody): Call<StatusResponse<ClaimModel>>

    /**
     * The redeem answer is a TotalPointModel, the same type totalpoint returns, rather than a
     * ClaimModel.
     */
    @POST("phone/redeem")
    fun redeem(@Body body: RedeemPointProgramRequestBody): Call<StatusResponse<TotalPointModel>>
}

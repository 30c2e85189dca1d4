/*
 * Wraps RewardAPI: the customer's history and point total, point and stamp claims, and point
 * redemptions. Each method builds its request body from the arguments, or passes paging values
 * straight through. It then enqueues the Call, and the reply reaches the caller's APICallback
 * through getErrorHandlingCallback.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.ClaimPointRequestBody
import net.tordevio.android.network.models.request.ClaimProgramRequestBody
import net.tordevio.android.network.models.request.RedeemPointProgramRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.reward.ClaimModel
import net.tordevio.android.network.models.response.reward.HistoryModel
import net.tordevio.android.network.models.response.reward.TotalPointModel

/**
 * The customer's points and history, stamp and point claims, and redemptions.
 */
class RewardRetriever : BaseRetriever<RewardAPI>() {
    override fun apiClass(): Class<RewardAPI> {
        return RewardAPI::class.java
    }

    /**
     * The out-projected callback is cast to the exact PaginationResponse<HistoryModel> type that
     * the enqueued Call delivers.
     */
    fun getHistory(page: Int, perPage: Int, callback: APICallback<PaginationResponse<out HistoryModel>>) {
        service.getHistory(page, perPage).enqueue(getErrorHandlingCallback(callback as APICallback<PaginationResponse<HistoryModel>>, retrofit))
    }

    fun getTotalPoint(callback: APICallback<StatusResponse<@JvmWildcard TotalPointModel>>) {
        service.getTotalPoint().enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun claimPoint(rewardId: Int, employeeId: String, securityKey: String, totalEarned: Int, socialShared: String?,
                   callback: APICallback<StatusResponse<ClaimModel>>) {
        // The body's constructor takes socialShared before totalEarned, the reverse of this
        // method's parameter order.
        val body = ClaimPointRequestBody(rewardId, employeeId, securityKey, socialShared, totalEarned)
        service.claimPoint(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun claimStamp(rewardId: Int, employeeId: String, securityKey: String, socialShared: String?,
                   callback: APICallback<StatusResponse<ClaimModel>>) {
        // The staff member's employeeId and securityKey go into the body together with the reward
        // id; socialShared may be null.
        val body = ClaimProgramRequestBody(rewardId, employeeId, securityKey, socialShared)
        service.claimStamp(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * Spends the customer's points on [productId]; the answer holds the new total.
     */
    fun redeem(rewardId: Int, employeeId: String, securityKey: String, productId: Int,
               callback: APICallback<StatusResponse<TotalPointModel>>) {
        // productId is the last constructor argument, after the reward id and the staff member's
        // id and key.
        val body = RedeemPointProgramRequestBody(rewardId, employeeId, securityKey, productId)
        service.redeem(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

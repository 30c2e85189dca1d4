/*
 * Reads the merchant's promotions, either one page at a time or a single promotion by id,
 * enqueuing each Retrofit call with an error-handling wrapper around the caller's callback.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.reward.PromotionModel

/**
 * The merchant's promotions.
 */
class PromotionRetriever : BaseRetriever<PromotionAPI>() {
    override fun apiClass(): Class<PromotionAPI> {
        return PromotionAPI::class.java
    }

    /**
     * The parameter accepts an out-projected callback for callers typed on a subtype projection,
     * and the cast narrows it to the exact type the Call needs.
     */
    fun getPromotions(page: Int, perPage: Int, callback: APICallback<PaginationResponse<out PromotionModel>>) {
        service.getPromotions(page, perPage).enqueue(getErrorHandlingCallback(callback as APICallback<PaginationResponse<PromotionModel>>, retrofit))
    }

    fun getPromotion(id: Int, callback: APICallback<StatusResponse<PromotionModel>>) {
        service.getPromotion(id).enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

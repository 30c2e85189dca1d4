/*
 * Wraps the BusinessAPI calls for the merchant's settings, its branch list and table reservations.
 * Each method builds a Retrofit Call from the inherited service and enqueues it, so the request
 * runs asynchronously. The reply goes to the caller's APICallback through
 * getErrorHandlingCallback, which is also given the inherited retrofit instance.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.ReserveRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.BusinessLocationModel
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel
import net.tordevio.android.network.models.response.merchant.OrderModel

/**
 * The merchant's settings, its branches and table reservations.
 */
class BusinessRetriever : BaseRetriever<BusinessAPI>() {
    /**
     * Returns the BusinessAPI interface class, matching the type argument given to BaseRetriever.
     */
    override fun apiClass(): Class<BusinessAPI> {
        return BusinessAPI::class.java
    }

    fun getMerchantSettings(callback: APICallback<StatusResponse<@JvmWildcard MerchantSettingModel>>) {
        service.getAppSetting().enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun fetchBusinessLocations(callback: APICallback<PaginationResponse<BusinessLocationModel>>) {
        service.getBusinessLocations().enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * Reserves a table for [qty] people on [date] (yyyy-MM-dd) at [time] (HH:mm), at the merchant
     * ([businessId]) or at one of its branches ([locationId]).
     */
    fun requestReservation(phone: String, date: String, time: String, businessId: Int?, locationId: Int?, qty: Int,
                           callback: APICallback<StatusResponse<OrderModel>>) {
        // businessId and locationId are both nullable and passed through unchanged, so the body
        // carries whichever one the caller set.
        val body = ReserveRequestBody(phone, date, time, businessId, locationId, qty)
        service.postReserve(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

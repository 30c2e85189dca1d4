/*
 * Fetches the merchant's notifications one page at a time, enqueuing a Retrofit call whose reply
 * reaches the caller through getErrorHandlingCallback.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.notification.NotificationModel

/**
 * Reads the merchant's notifications, one page at a time.
 */
class NotificationRetriever : BaseRetriever<NotificationAPI>() {
    override fun apiClass(): Class<NotificationAPI> {
        return NotificationAPI::class.java
    }

    /**
     * page and perPage go to NotificationAPI unchanged; the call is enqueued and reports through
     * the wrapped callback.
     */
    fun getNotifications(page: Int, perPage: Int, callback: APICallback<PaginationResponse<NotificationModel>>) {
        val call = service.getNotifications(page, perPage)

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

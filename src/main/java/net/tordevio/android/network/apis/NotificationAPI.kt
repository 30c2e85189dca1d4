/*
 * Declares the Retrofit endpoint that fetches one page of phone notifications as a paginated list.
 */
package net.tordevio.android.network.apis

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.notification.NotificationModel

interface NotificationAPI {
    /**
     * per_page falls back to 20 when a caller omits it, and page is sent unchanged.
     */
    @GET("phone/notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int = 20
    ): Call<PaginationResponse<NotificationModel>>
}

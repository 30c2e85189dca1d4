package net.tordevio.android.network.models.response.notification

/**
 * A message the merchant sent to its customers.
 */
class NotificationModel(
        val id: Int = 0,
        val title: String = "",
        val body: String = "",
        val is_promotion: String? = null,
        val created_at: String = ""
)

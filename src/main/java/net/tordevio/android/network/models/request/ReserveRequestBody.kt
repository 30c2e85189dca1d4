package net.tordevio.android.network.models.request

/**
 * A table reservation at the merchant ([business_id]) or at one of its branches ([location_id]).
 */
class ReserveRequestBody(
        val phone: String,
        val date: String,
        val time: String,
        val business_id: Int?,
        val location_id: Int?,
        val qty: Int
)

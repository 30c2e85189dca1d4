package net.tordevio.android.network.models.request

/**
 * An order picked up at the merchant ([business_id]) or at one of its branches ([location_id]).
 */
class PickUpOrderRequestBody(
        val phone: String,
        val date: String,
        val time: String,
        val business_id: Int?,
        val location_id: Int?,
        val special_request: String,
        val products: List<ProductRequestBody>
)

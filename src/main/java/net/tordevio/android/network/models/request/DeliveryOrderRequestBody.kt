package net.tordevio.android.network.models.request

/**
 * An order delivered to the point [lat], [lng].
 */
class DeliveryOrderRequestBody(
        val phone: String,
        val lat: String,
        val lng: String,
        val special_request: String,
        val products: List<ProductRequestBody>
)

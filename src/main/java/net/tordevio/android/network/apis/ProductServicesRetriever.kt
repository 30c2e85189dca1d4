package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.DeliveryOrderRequestBody
import net.tordevio.android.network.models.request.PickUpOrderRequestBody
import net.tordevio.android.network.models.request.ProductRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.OrderModel
import net.tordevio.android.network.models.response.product.CategoryModel
import net.tordevio.android.network.models.response.product.ProductModel

/**
 * Categories, products, redeemable products and orders.
 */
class ProductServicesRetriever : BaseRetriever<ProductServicesAPI>() {
    override fun apiClass(): Class<ProductServicesAPI> {
        return ProductServicesAPI::class.java
    }

    fun getCategoryList(callback: APICallback<PaginationResponse<CategoryModel>>) {
        service.getCategories().enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun products(categoryId: String, callback: APICallback<PaginationResponse<ProductModel>>) {
        service.getProducts(categoryId).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * Products that can be redeemed for points, of one category or, with a null [categoryId], of all.
     */
    fun getRedeemableProducts(page: Int, perPage: Int, categoryId: Int?, callback: APICallback<PaginationResponse<ProductModel>>) {
        service.getRedeemableProducts(page, perPage, categoryId).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * A delivery order to the point [lat], [lng].
     */
    fun placeOrder(phone: String, lat: String, lng: String, specialRequest: String, products: ArrayList<ProductRequestBody>,
                   callback: APICallback<StatusResponse<OrderModel>>) {
        val body = DeliveryOrderRequestBody(phone, lat, lng, specialRequest, products)
        service.orderDelivery(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * A pick-up order on [date] (yyyy-MM-dd) at [time] (HH:mm), at the merchant ([businessId]) or at one of
     * its branches ([locationId]).
     */
    fun placeOrder(phone: String, date: String, time: String, businessId: Int?, locationId: Int?, specialRequest: String,
                   products: ArrayList<ProductRequestBody>, callback: APICallback<StatusResponse<OrderModel>>) {
        val body = PickUpOrderRequestBody(phone, date, time, businessId, locationId, specialRequest, products)
        service.orderPickUp(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

/*
 * Declares the Retrofit endpoints for the catalogue and orders: categories, products of one
 * category, paged redeemable products, and delivery and pick-up orders. GET arguments travel as
 * query parameters. POST bodies are serialized from the request classes.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.models.request.DeliveryOrderRequestBody
import net.tordevio.android.network.models.request.PickUpOrderRequestBody
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.OrderModel
import net.tordevio.android.network.models.response.product.CategoryModel
import net.tordevio.android.network.models.response.product.ProductModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductServicesAPI {
    @GET("phone/categories")
    fun getCategories(): Call<PaginationResponse<CategoryModel>>

    /**
     * cat_id is a required String here, unlike the nullable Int filter of the redeemables call.
     */
    @GET("phone/products")
    fun getProducts(@Query("cat_id") cat_id: String): Call<PaginationResponse<ProductModel>>

    @GET("phone/redeemables")
    fun getRedeemableProducts(@Query("page") page: Int, @Query("per_page") per_page: Int,
                              @Query("cat_id") cat_id: Int?): Call<PaginationResponse<ProductModel>>

    @POST("phone/orderdelivery")
    fun orderDelivery(@Body body: DeliveryOrderRequestBody): Call<StatusResponse<OrderModel>>

    @POST("phone/orderpickup")
    fun orderPickUp(@Body body: PickUpOrderRequestBody): Call<StatusResponse<OrderModel>>
}

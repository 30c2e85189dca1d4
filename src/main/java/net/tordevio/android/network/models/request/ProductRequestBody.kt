package net.tordevio.android.network.models.request

/**
 * One line of an order: a product and its quantity.
 */
class ProductRequestBody(val product_id: Int, val qty: Int)

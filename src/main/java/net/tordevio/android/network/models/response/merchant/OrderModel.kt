package net.tordevio.android.network.models.response.merchant

/**
 * An order or a reservation as the server took it.
 */
class OrderModel(val id: Int = 0)

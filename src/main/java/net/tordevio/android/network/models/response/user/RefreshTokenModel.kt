package net.tordevio.android.network.models.response.user

/**
 * A new token for the signed-in customer.
 */
class RefreshTokenModel(val userToken: String = "", val token_expire_at: String = "")

package net.tordevio.android.network.models.response.user

/**
 * The customer's details as updated on the server.
 */
class UserDetailModel(
        val first_name: String = "",
        val last_name: String = "",
        val phone: String? = null,
        val email: String? = null,
        val updated_at: String = ""
)

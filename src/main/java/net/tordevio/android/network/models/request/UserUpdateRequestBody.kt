/*
 * Profile update body; only email may be null, and it does not extend AuthRequestBody.
 */
package net.tordevio.android.network.models.request

class UserUpdateRequestBody(
        val first_name: String,
        val last_name: String,
        val phone: String,
        val email: String?
)

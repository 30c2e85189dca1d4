/*
 * Sign-up body for phone/register; all four strings are required.
 */
package net.tordevio.android.network.models.request

class UserRegisterRequestBody(
        val first_name: String,
        val last_name: String,
        val phone: String,
        val device_token: String
) : AuthRequestBody()

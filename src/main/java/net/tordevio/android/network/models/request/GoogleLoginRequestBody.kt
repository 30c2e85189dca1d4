/*
 * Google sign-in body for phone/logingoogle. email and phone may be null; all other fields are
 * required.
 */
package net.tordevio.android.network.models.request

class GoogleLoginRequestBody(
        val google_id: String,
        val social_token: String,
        val first_name: String,
        val last_name: String,
        val email: String?,
        val phone: String?,
        val device_token: String
) : AuthRequestBody()

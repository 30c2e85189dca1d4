/*
 * Phone sign-in body: device_token comes first, then phone.
 */
package net.tordevio.android.network.models.request

class UserLoginRequestBody(val device_token: String, val phone: String) : AuthRequestBody()

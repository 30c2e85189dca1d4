/*
 * Holds only the phone number, which UserAuthRetriever.resendOTP builds for phone/resendotp.
 */
package net.tordevio.android.network.models.request

class ResendOTPRequestBody(val phone: String) : AuthRequestBody()

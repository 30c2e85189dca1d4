/*
 * Declares the Retrofit sign-in endpoints: phone sign-in, sign-up, code resend and code check,
 * plus Facebook and Google sign-in. Every call is a POST with a JSON-style request body.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.models.request.FacebookLoginRequestBody
import net.tordevio.android.network.models.request.GoogleLoginRequestBody
import net.tordevio.android.network.models.request.ResendOTPRequestBody
import net.tordevio.android.network.models.request.UserLoginRequestBody
import net.tordevio.android.network.models.request.UserRegisterRequestBody
import net.tordevio.android.network.models.request.VerifyOTPRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.UserAuthModel
import net.tordevio.android.network.models.response.user.UserModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserAuthAPI {
    /**
     * login, register and resendotp answer with a bare UserAuthModel, not a StatusResponse
     * envelope.
     */
    @POST("phone/login")
    fun login(@Body body: UserLoginRequestBody): Call<UserAuthModel>

    @POST("phone/register")
    fun register(@Body body: UserRegisterRequestBody): Call<UserAuthModel>

    @POST("phone/resendotp")
    fun resendOTP(@Body body: ResendOTPRequestBody): Call<UserAuthModel>

    /**
     * verifyotp and the two social sign-ins answer with the user wrapped in a StatusResponse.
     */
    @POST("phone/verifyotp")
    fun verifyOTP(@Body body: VerifyOTPRequestBody): Call<StatusResponse<UserModel>>

    @POST("phone/loginfacebook")
    fun loginWithFacebook(@Body body: FacebookLoginRequestBody): Call<StatusResponse<UserModel>>

    @POST("phone/logingoogle")
    fun loginWithGoogle(@Body body: GoogleLoginRequestBody): Call<StatusResponse<UserModel>>
}

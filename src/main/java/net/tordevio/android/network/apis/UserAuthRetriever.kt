/*
 * Wraps UserAuthAPI for phone sign-in and sign-up, code resend and check, and Facebook and Google
 * sign-in. Each method either forwards a ready request body or builds one from its arguments. It
 * then enqueues the Call, and the reply reaches the caller's APICallback through
 * getErrorHandlingCallback.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.FacebookLoginRequestBody
import net.tordevio.android.network.models.request.GoogleLoginRequestBody
import net.tordevio.android.network.models.request.ResendOTPRequestBody
import net.tordevio.android.network.models.request.UserLoginRequestBody
import net.tordevio.android.network.models.request.UserRegisterRequestBody
import net.tordevio.android.network.models.request.VerifyOTPRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.UserAuthModel
import net.tordevio.android.network.models.response.user.UserModel

/**
 * Sign-in by phone and one-time code, sign-up, and sign-in with Facebook or Google.
 */
class UserAuthRetriever : BaseRetriever<UserAuthAPI>() {
    override fun apiClass(): Class<UserAuthAPI> {
        return UserAuthAPI::class.java
    }

    /**
     * The caller builds the UserLoginRequestBody; it is sent unchanged.
     */
    fun login(model: UserLoginRequestBody, callback: APICallback<UserAuthModel>) {
        service.login(model).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun registerUser(body: UserRegisterRequestBody, callback: APICallback<UserAuthModel>) {
        service.register(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * Builds a ResendOTPRequestBody from the phone number alone.
     */
    fun resendOTP(phone: String, callback: APICallback<UserAuthModel>) {
        service.resendOTP(ResendOTPRequestBody(phone)).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * The code is sent as an Int together with the phone number it was issued for; the answer
     * carries the signed-in user.
     */
    fun verifyOTP(phone: String, verifyNum: Int, callback: APICallback<StatusResponse<@JvmWildcard UserModel>>) {
        service.verifyOTP(VerifyOTPRequestBody(phone, verifyNum)).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun loginWithFacebook(facebookId: String, token: String, firstName: String, lastName: String, email: String?,
                          phoneNumber: String?, deviceToken: String, callback: APICallback<StatusResponse<UserModel>>) {
        // email and phoneNumber may be null and are placed in the body in the same order as they
        // arrive.
        val body = FacebookLoginRequestBody(facebookId, token, firstName, lastName, email, phoneNumber, deviceToken)
        service.loginWithFacebook(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    /**
     * This method takes phoneNumber before email, the reverse of the Facebook method.
     */
    fun loginWithGoogle(id: String, idToken: String, firstName: String, lastName: String, phoneNumber: String?,
                        email: String?, deviceToken: String, callback: APICallback<StatusResponse<UserModel>>) {
        // email is passed before phoneNumber here to match the body's field order, so each value
        // lands in its own field.
        val body = GoogleLoginRequestBody(id, idToken, firstName, lastName, email, phoneNumber, deviceToken)
        service.loginWithGoogle(body).enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

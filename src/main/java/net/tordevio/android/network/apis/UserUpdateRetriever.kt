/*
 * Sends user-profile updates, social-account links, user detail and token refresh requests through
 * UserUpdateAPI. Each method builds the request body if one is needed, gets a Call from the
 * inherited service and enqueues it, so it returns at once and the result arrives later on
 * callback. The inherited callback passes only responses whose body status is 200 to onSuccess;
 * every other response or network failure reaches failure as an Error.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.LinkFacebookRequestBody
import net.tordevio.android.network.models.request.LinkGoogleRequestBody
import net.tordevio.android.network.models.request.UserUpdateRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.RefreshTokenModel
import net.tordevio.android.network.models.response.user.UserDetailModel
import net.tordevio.android.network.models.response.user.UserModel

class UserUpdateRetriever : BaseRetriever<UserUpdateAPI>() {
    /**
     * Called from BaseRetriever's init block while this subclass is still being constructed, so it
     * must return a constant class and not read any field of this class.
     */
    override fun apiClass(): Class<UserUpdateAPI> {
        return UserUpdateAPI::class.java
    }

    fun updateUserInfo(firstName: String, lastName: String, phone: String, email: String?, callback: APICallback<StatusResponse<UserDetailModel>>) {
        val body = UserUpdateRequestBody(firstName, lastName, phone, email)
        val call = service.updateUserInformation(body)

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun linkFacebook(facebookId: String, token: String,
                     callback: APICallback<StatusResponse<UserModel>>) {

        val body = LinkFacebookRequestBody(facebookId, token)
        val call = service.linkFacebook(body)

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun getUserDtail(callback: APICallback<StatusResponse<UserModel>>) {
        val call = service.getUserDetail()

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun linkGoogle(googleId: String, token: String,
                   callback: APICallback<StatusResponse<UserModel>>) {

        val body = LinkGoogleRequestBody(googleId, token)
        val call = service.linkGoogle(body)

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }

    fun getRefreshToken(callback: APICallback<StatusResponse<RefreshTokenModel>>) {
        val call = service.getRefreshToken()

        call.enqueue(getErrorHandlingCallback(callback, retrofit))
    }
}

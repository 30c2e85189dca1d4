/*
 * Declares the Retrofit endpoints for the signed-in user: profile update, Facebook and Google
 * linking, the user's details and a token refresh.
 */
package net.tordevio.android.network.apis

import net.tordevio.android.network.models.request.LinkFacebookRequestBody
import net.tordevio.android.network.models.request.LinkGoogleRequestBody
import net.tordevio.android.network.models.request.UserUpdateRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.RefreshTokenModel
import net.tordevio.android.network.models.response.user.UserDetailModel
import net.tordevio.android.network.models.response.user.UserModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserUpdateAPI {
    /**
     * The profile update answers with a UserDetailModel, while the other user calls answer with a
     * UserModel.
     */
    @POST("phone/updateuser")
    fun updateUserInformation(@Body body: UserUpdateRequestBody): Call<StatusResponse<UserDetailModel>>

    @POST("phone/linkfacebook")
    fun linkFacebook(@Body body: LinkFacebookRequestBody): Call<StatusResponse<UserModel>>

    /**
     * userdetail and refreshtoken take no arguments, so nothing in these signatures identifies the
     * user.
     */
    @GET("phone/userdetail")
    fun getUserDetail(): Call<StatusResponse<UserModel>>

    @POST("phone/linkgoogle")
    fun linkGoogle(@Body body: LinkGoogleRequestBody): Call<StatusResponse<UserModel>>

    @GET("phone/refreshtoken")
    fun getRefreshToken(): Call<StatusResponse<RefreshTokenModel>>
}

package net.tordevio.android.network.models.response.user

import net.tordevio.android.network.models.response.base.BaseResponse

/**
 * Answer to login, sign-up and resend: the one-time code sent to the phone.
 */
class UserAuthModel(status: Int, message: String?, error: String?, val otp: String?) : BaseResponse(status, message, error)

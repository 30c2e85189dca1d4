package net.tordevio.android.network.models.response.base

/**
 * Body of a non-2xx answer.
 */
class ErrorModel(status: Int, message: String?, error: String?) : BaseResponse(status, message, error)

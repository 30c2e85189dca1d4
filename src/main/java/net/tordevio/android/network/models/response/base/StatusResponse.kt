package net.tordevio.android.network.models.response.base

/**
 * A [BaseResponse] with one result in [data].
 */
open class StatusResponse<out T>(status: Int, message: String?, error: String?, val data: T) : BaseResponse(status, message, error)

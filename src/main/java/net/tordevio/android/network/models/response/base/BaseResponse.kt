package net.tordevio.android.network.models.response.base

/**
 * The envelope every server answer carries: the body's own [status] (200 is success), and a [message] or [error].
 */
open class BaseResponse(
        val status: Int,
        val message: String?,
        val error: String?
)

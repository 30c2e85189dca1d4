package net.tordevio.android.network.models.response.base

/**
 * One page of rows in [data]; [total_row] counts the rows of all pages.
 */
class PaginationResponse<out T>(status: Int, message: String?, error: String?, data: List<T>, val total_row: Int) : StatusResponse<List<T>>(status, message, error, data)

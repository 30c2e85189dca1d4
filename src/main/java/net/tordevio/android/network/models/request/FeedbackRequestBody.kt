/*
 * Holds a feedback's category and text plus an Int show_user.
 */
package net.tordevio.android.network.models.request

class FeedbackRequestBody(val category: String, val feedback: String, val show_user: Int)

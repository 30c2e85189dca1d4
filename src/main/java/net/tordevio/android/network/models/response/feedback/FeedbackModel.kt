package net.tordevio.android.network.models.response.feedback

/**
 * A feedback as the server kept it.
 */
class FeedbackModel(val id: Int = 0, val category: String = "", val feedback: String = "")

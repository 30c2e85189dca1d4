/*
 * Sends feedback from a form and reports the result. The send button calls postFeedback, which
 * reads the category, the feedback text and the show-user checkbox at that moment and posts them.
 * Success clears the feedback field and toasts the server's message, or feedback_sent if there is
 * none. An expired token is refreshed and the post repeated; other errors are shown. No field is
 * checked before sending.
 */
package net.tordevio.android.view.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import kotlinx.android.synthetic.main.fragment_feedback.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.FeedbackRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.feedback.FeedbackModel
import net.tordevio.android.util.UiExtensionsKt.refreshToken
import net.tordevio.android.util.UiExtensionsKt.showErrorMessage
import net.tordevio.android.util.UiExtensionsKt.showNetworkErrorDialog
import net.tordevio.android.util.isTokenExpired

/**
 * The feedback page: sends a category, the text and whether to show the user's name, then shows
 * the server's answer.
 */
class FeedbackFragment : Fragment() {

    /**
     * One retriever serves the fragment's whole life and is reused by every send and retry.
     */
    private val feedbackRetriever = FeedbackRetriever()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendButton.setOnClickListener {
            postFeedback()
        }
    }

    private fun postFeedback() {
        val callback = object : APICallback<StatusResponse<FeedbackModel>>() {
            override fun onSuccess(data: StatusResponse<FeedbackModel>) {
                // The ?. skips the clear if the view is gone when the answer arrives. Only the
                // feedback text is cleared; the category stays.
                tfFeedback?.setText("")
                Toast.makeText(context, data.message ?: getString(R.string.feedback_sent), Toast.LENGTH_SHORT).show()
            }

            override fun failure(errors: APICallback.Error) {
                if (errors.isTokenExpired()) {
                    // After a good refresh, postFeedback runs again and rereads the form, so any
                    // edits made meanwhile are what gets sent. A failed refresh shows the network
                    // error dialog.
                    refreshToken(this@FeedbackFragment) { ok ->
                        if (ok) postFeedback() else showNetworkErrorDialog(this@FeedbackFragment)
                    }
                } else {
                    showErrorMessage(this@FeedbackFragment, errors)
                }
            }
        }
        feedbackRetriever.postFeedback(tfCategory.text.toString(), tfFeedback.text.toString(),
                showUserCheckBox.isChecked, callback)
    }
}

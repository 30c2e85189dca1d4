package net.tordevio.android.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.dialog_redeem.view.*
import net.tordevio.android.demo.R

/**
 * The dialog after a successful claim: its title, message and additional text, the share buttons
 * (when shareToSocial), "What I get" (when showWhatIGet), History and Next time. Every button and
 * the dismissal go to the listener with the dialog.
 */
class RedeemFragmentDialog : DialogFragment() {

    /**
     * Each method receives getDialog(), which can be null when the fragment is not shown as a
     * dialog. The buttons do not dismiss the dialog themselves.
     */
    interface OnRedeemDialogListener {
        fun onFacebookClick(dialog: DialogInterface?)
        fun onGoogleClick(dialog: DialogInterface?)
        fun onTwitterClick(dialog: DialogInterface?)
        fun onHistoryClick(dialog: DialogInterface?)
        fun onNextTimeClick(dialog: DialogInterface?)
        fun onWhatIGetClick(dialog: DialogInterface?)
        fun onDismiss(dialog: DialogInterface?)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, additionalInfo: String?, shareToSocial: Boolean, showWhatIGet: Boolean): RedeemFragmentDialog {
            val fragment = RedeemFragmentDialog()
            // Kept in the arguments so the texts and flags come back if the fragment is recreated.
            // The listener is a plain field and is not kept, so it must be set again.
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putString("message", message)
                putString("additional_info", additionalInfo)
                putBoolean("share_to_social", shareToSocial)
                putBoolean("show_what_i_get", showWhatIGet)
            }
            return fragment
        }
    }

    private var listener: OnRedeemDialogListener? = null

    fun setListener(listener: OnRedeemDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_redeem, container, false)
        // Throws if the fragment was built without newInstance, because the arguments would then
        // be null.
        val args = arguments!!
        view.titleText.text = args.getString("title")
        view.messageText.text = args.getString("message")
        // additionalInfo may be null, which leaves the text view empty.
        view.additionalText.text = args.getString("additional_info")
        view.shareLayout.visibility = if (args.getBoolean("share_to_social")) View.VISIBLE else View.GONE
        view.whatIGetButton.visibility = if (args.getBoolean("show_what_i_get")) View.VISIBLE else View.GONE
        view.facebookButton.setOnClickListener { listener?.onFacebookClick(dialog) }
        view.googleButton.setOnClickListener { listener?.onGoogleClick(dialog) }
        view.twitterButton.setOnClickListener { listener?.onTwitterClick(dialog) }
        view.historyButton.setOnClickListener { listener?.onHistoryClick(dialog) }
        view.nextTimeButton.setOnClickListener { listener?.onNextTimeClick(dialog) }
        view.whatIGetButton.setOnClickListener { listener?.onWhatIGetClick(dialog) }
        return view
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Runs after the base handling, for every dismissal, including back presses and outside
        // taps that cancel the dialog.
        listener?.onDismiss(dialog)
    }
}

/*
 * Shows a redeem result dialog and handles its buttons: sharing the promotion to Facebook, Google
 * Plus or Twitter, or leaving for the history or product screens. The promotion is read from the
 * launching intent, its image is loaded as a bitmap before any share, and the subclass supplies
 * the share text. Facebook results reach facebookShareCallback through the callback manager, which
 * is fed from onActivityResult; Google Plus and Twitter results arrive there by request code.
 * Failures hide progress and show an alert whose callback sets RESULT_OK and finishes, while
 * buttons that set finishOnDismiss close the screen when onDismiss runs.
 */
package net.tordevio.android.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import net.tordevio.android.network.models.response.reward.PromotionModel
import net.tordevio.android.util.isGooglePlusInstalled
import net.tordevio.android.util.isTwitterInstalled
import net.tordevio.android.util.loadBitmap
import net.tordevio.android.util.showAlertMessage
import net.tordevio.android.util.shareToFacebook
import net.tordevio.android.util.shareToGooglePlus
import net.tordevio.android.util.shareToTwitter
import net.tordevio.android.view.fragment.RedeemFragmentDialog
import org.jetbrains.anko.toast
import java.io.Serializable

abstract class BaseRedeemActivity : BaseActivity(), RedeemFragmentDialog.OnRedeemDialogListener {

    companion object {
        const val PROMOTION_EXTRA = "promotion_extra"
        /**
         * onActivityResult tells Google Plus and Twitter results apart by these codes, and every
         * other code goes to the Facebook callback manager.
         */
        const val SHARE_TO_GOOGLE_PLUS_REQUEST = 1
        const val SHARE_TO_TWITTER_REQUEST = 2
    }

    /**
     * Subclasses build the share text here; it is called only after the image has loaded, inside
     * each share path.
     */
    abstract fun shareToSocialContent(promotion: PromotionModel): String

    /**
     * facebookShareCallback only fires if this manager receives activity results, which
     * onActivityResult forwards to it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    // Set by dialog actions after which the screen closes once the dialog is dismissed
    private var finishOnDismiss = false

    /**
     * Read from the intent on every access, so the launching intent must carry a PromotionModel
     * under PROMOTION_EXTRA.
     */
    val promotion: PromotionModel
        get() = intent.getSerializableExtra(PROMOTION_EXTRA) as PromotionModel

    /**
     * completion runs only with a non-null bitmap; a null resource or a failed load goes to
     * onFailedToShare instead.
     */
    private fun loadImage(completion: (Bitmap) -> Unit) {
        loadBitmap(this, promotion.image_url, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                if (resource != null) {
                    completion(resource)
                } else {
                    onFailedToShare()
                }
            }

            override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                onFailedToShare()
            }
        })
    }

    private fun onFailedToShare(errorText: String? = null) {
        hideProgressDialog()
        // A null errorText falls back to the generic message.
        val messageToDisplay = errorText ?: getString(net.tordevio.android.demo.R.string.something_bad_message)
        showAlertMessage(this,
                getString(net.tordevio.android.demo.R.string.oops),
                messageToDisplay, false,
                getString(net.tordevio.android.demo.R.string.ok)) {
           // A failed share ends the screen with the same RESULT_OK as a completed flow.
           setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Hook called after a confirmed share with "facebook", "g+" or "twitter"; the default does
     * nothing.
     */
    open fun onShareToSocial(social: String) {
    }

    /**
     * Cancel shows the canceled message and errors show the generic one, and both end the screen
     * through onFailedToShare; success only hides progress and reports "facebook".
     */
    private val facebookShareCallback = object : FacebookCallback<Sharer.Result> {
        override fun onCancel() {
            System.out.print("Cancelled facebook share")
            onFailedToShare(getString(net.tordevio.android.demo.R.string.canceled_to_share_message))
        }

        override fun onError(exeption: FacebookException?) {
            exeption?.printStackTrace()
            onFailedToShare()
        }

        override fun onSuccess(result: Sharer.Result?) {
            hideProgressDialog()
            System.out.print("success sharing: ${result?.postId}")
            onShareToSocial("facebook")
        }
    }

    fun showRedeemSuccessDialog(message: String, additionalInfo: String?, shareToSocial: Boolean, listener: RedeemFragmentDialog.OnRedeemDialogListener, isCancelable: Boolean = false, showWhatIGet: Boolean) {
        val fragment = RedeemFragmentDialog.newInstance(getString(net.tordevio.android.demo.R.string.mock_up_collect_point_title), message, additionalInfo, shareToSocial , showWhatIGet)
        // Not cancelable by default, so the user must leave through one of the listener's buttons.
        fragment.isCancelable = isCancelable
        fragment.setListener(listener)
        fragment.show(supportFragmentManager, "redeemDialog")
    }

    override fun onFacebookClick(dialog: DialogInterface?) {
        dialog?.dismiss()
        // Only the Facebook path shows progress; either the callback or onFailedToShare hides it.
        showProgressDialog("Preparing to share, please wait...")
        loadImage { shareToFacebook(this, shareToSocialContent(promotion), it).registerCallback(callbackManager, facebookShareCallback) }
    }

    override fun onGoogleClick(dialog: DialogInterface?) {
        // If the app is missing, the dialog stays open and only a toast is shown.
        if (isGooglePlusInstalled(this)) {
            dialog?.dismiss()
            loadImage {
                shareToGooglePlus(this, shareToSocialContent(promotion), it, SHARE_TO_GOOGLE_PLUS_REQUEST)
            }
        } else {
            toast("Google Plus isn't yet installed.")
        }
    }

    override fun onTwitterClick(dialog: DialogInterface?) {
        if (isTwitterInstalled(this)) {
            dialog?.dismiss()
            loadImage {
                shareToTwitter(this, shareToSocialContent(promotion), it, SHARE_TO_TWITTER_REQUEST)
            }
        } else {
            toast("Twitter isn't yet installed.")
        }
    }

    override fun onHistoryClick(dialog: DialogInterface?) {
        // Set before dismissing so onDismiss sees it and finishes the screen.
        finishOnDismiss = true
        dialog?.dismiss()
        startActivity(Intent(this, HistoryActivity::class.java))
    }

    override fun onNextTimeClick(dialog: DialogInterface?) {
        finishOnDismiss = true
        dialog?.dismiss()
    }

    override fun onWhatIGetClick(dialog: DialogInterface?) {
        finishOnDismiss = true
        dialog?.dismiss()
        val intent = Intent(this, RedeemableProductActivity::class.java)
        intent.putExtra(BaseRedeemActivity.PROMOTION_EXTRA, promotion as Serializable)
        startActivity(intent)
    }

    /**
     * Share buttons dismiss without setting the flag, so the screen stays open to receive the
     * share result.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        if (finishOnDismiss) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For example, request code 2 with RESULT_CANCELED shows the canceled message and then
        // finishes once the alert's callback runs.
        if (requestCode == SHARE_TO_GOOGLE_PLUS_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onShareToSocial("g+")
            } else {
                onFailedToShare(getString(net.tordevio.android.demo.R.string.canceled_to_share_message))
            }
        } else if (requestCode == SHARE_TO_TWITTER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onShareToSocial("twitter")
            } else {
                onFailedToShare(getString(net.tordevio.android.demo.R.string.canceled_to_share_message))
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}

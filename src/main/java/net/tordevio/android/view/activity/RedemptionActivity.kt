/*
 * Redeems a product for promotion points once staff confirm with their ID and security code. The
 * confirm button checks both fields and only then calls redeem(), which shows a progress dialog
 * and sends the promotion id, both texts and the product id. On success the returned total is
 * saved to Realm, a toast names the product, and the screen finishes with RESULT_OK. An expired
 * token is refreshed and the request sent again; other errors are shown and the screen stays open.
 */
package net.tordevio.android.view.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.vicpin.krealmextensions.save
import kotlinx.android.synthetic.main.activity_claim_stamp.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.RewardRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.product.ProductModel
import net.tordevio.android.network.models.response.reward.PromotionModel
import net.tordevio.android.network.models.response.reward.TotalPointModel
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.refreshToken
import net.tordevio.android.util.setTapToHideKeyboard
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.util.showNetworkErrorDialog

/**
 * Redeems the product under "product_extra" for points of the promotion under "promotion_extra":
 * the staff enter their id and security code; the server spends the points and answers with the
 * new total, which is stored before the screen closes with RESULT_OK.
 */
class RedemptionActivity : BaseActivity() {

    /**
     * Read from the intent on every access and never cached. A missing extra makes the cast throw,
     * so both extras must be put before this screen starts.
     */
    private val product: ProductModel
        get() = intent.getSerializableExtra("product_extra") as ProductModel

    private val promotion: PromotionModel
        get() = intent.getSerializableExtra("promotion_extra") as PromotionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_stamp)
        redeemTitleText.text = product.name
        closeImageButton.setOnClickListener { finish() }
        setTapToHideKeyboard(wrapperView)
        confirmButton.setOnClickListener {
            hideKeyboard()
            when {
                // The checks run in order, so with both fields empty only the staff ID toast
                // shows. Neither text is trimmed, so a single space passes.
                staffIDEditText.text.isEmpty() -> Toast.makeText(this, "Please provide a staff ID.", Toast.LENGTH_SHORT).show()
                promoCodeEditText.text.isEmpty() -> Toast.makeText(this, "Please provide a security code.", Toast.LENGTH_SHORT).show()
                else -> redeem()
            }
        }
    }

    private fun redeem() {
        showProgressDialog(null)
        RewardRetriever().redeem(promotion.id, staffIDEditText.text.toString(), promoCodeEditText.text.toString(), product.id,
                object : APICallback<StatusResponse<TotalPointModel>>() {
                    override fun onSuccess(data: StatusResponse<TotalPointModel>) {
                        hideProgressDialog()
                        // Saved before setResult and finish, so the stored total is already
                        // updated when the caller gets RESULT_OK.
                        data.data.save()
                        Toast.makeText(this@RedemptionActivity, getString(R.string.redeem_success, product.name), Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    override fun failure(errors: APICallback.Error) {
                        if (errors.isTokenExpired()) {
                            // The progress dialog stays up during the refresh. If the refresh
                            // succeeds, redeem() reads the fields again and repeats the whole
                            // request.
                            refreshToken { refreshed -> if (refreshed) redeem() else { hideProgressDialog(); showNetworkErrorDialog() } }
                        } else {
                            hideProgressDialog()
                            showErrorMessage(errors)
                        }
                    }
                })
    }
}

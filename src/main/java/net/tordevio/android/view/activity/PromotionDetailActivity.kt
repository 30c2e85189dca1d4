/*
 * Shows one promotion, either passed whole or fetched by id. A passed PromotionModel is shown at
 * once with no network call. Otherwise the promotion is fetched by id behind a progress dialog.
 * Both paths end in showPromotion.
 */
package net.tordevio.android.view.activity

import android.os.Bundle
import kotlinx.android.synthetic.main.activity_promotion_detail.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.PromotionRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.reward.PromotionModel
import net.tordevio.android.util.GlideAuthKt
import net.tordevio.android.util.convertDateFormat
import net.tordevio.android.util.showErrorMessage

/**
 * One promotion: picture, title, expiry and description. A card passes the promotion under
 * "MyPromotion"; a notification passes its id under "promotion_id" and its title under
 * "promotion", and the promotion is then loaded from the server.
 */
class PromotionDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_detail)
        // The toolbar title falls back from the passed promotion to the "promotion" extra, then to
        // an empty string.
        val promotion = intent.getSerializableExtra("MyPromotion") as PromotionModel?
        onSetUpGeneralBackPressToolbar(promotion?.title ?: intent.getStringExtra("promotion") ?: "")
        if (promotion != null) {
            showPromotion(promotion)
            return
        }
        showProgressDialog(null)
        // Without a passed promotion, a numeric "promotion_id" extra is required: a missing or
        // non-numeric value throws.
        PromotionRetriever().getPromotion(intent.getStringExtra("promotion_id")!!.toInt(), object : APICallback<StatusResponse<PromotionModel>>() {
            override fun onSuccess(data: StatusResponse<PromotionModel>) {
                hideProgressDialog()
                showPromotion(data.data)
            }

            override fun failure(errors: APICallback.Error) {
                hideProgressDialog()
                showErrorMessage(errors)
            }
        })
    }

    private fun showPromotion(promotion: PromotionModel) {
        titleText.text = promotion.title
        // An option of "ongoing" shows "On-going"; otherwise end_date is reformatted from
        // yyyy-MM-dd to MMM. dd, yyyy.
        desTextView.text = getString(R.string.expired_date_format,
                if (promotion.option == "ongoing") "On-going" else promotion.end_date.convertDateFormat("yyyy-MM-dd", "MMM. dd, yyyy"))
        descriptionText.text = promotion.description
        // With an empty image_url nothing is loaded, and the view keeps what the layout sets.
        if (promotion.image_url.isNotEmpty()) GlideAuthKt.loadImageWithGlide(this, promotion.image_url, false).into(promotionImageView)
    }
}

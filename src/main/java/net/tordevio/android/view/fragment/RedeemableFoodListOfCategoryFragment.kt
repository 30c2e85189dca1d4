/*
 * A tab of redeemable products for one category. The server request carries the category id, and
 * the local data is the stored ProductModel rows whose cat_id matches it. The tab is titled with
 * the category name.
 */
package net.tordevio.android.view.fragment

import android.content.Context
import com.vicpin.krealmextensions.query
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.product.CategoryModel
import net.tordevio.android.network.models.response.product.ProductModel
import net.tordevio.android.network.models.response.reward.PromotionModel

/**
 * A category's tab: the redeemable products of that category.
 */
class RedeemableFoodListOfCategoryFragment : BaseRedeemableFoodListFragment() {

    /**
     * Set only by newInstance. Reading it earlier, as getTitle, the request and queryData all do,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var category: CategoryModel

    companion object {
        fun newInstance(totalPoint: Long, promotion: PromotionModel, category: CategoryModel): RedeemableFoodListOfCategoryFragment {
            val fragment = RedeemableFoodListOfCategoryFragment()
            fragment.setPromotion(promotion)
            fragment.setTotalPoint(totalPoint)
            fragment.category = category
            return fragment
        }
    }

    override fun getTitle(context: Context): CharSequence = category.name

    @Suppress("UNCHECKED_CAST")
    override fun getRedeemableProductList(page: Int, perPage: Int, callback: APICallback<in PaginationResponse<out ProductModel>>) {
        // Same unchecked cast as the All tab; only the category id passed here differs from that
        // tab's request.
        productServicesRetriever.getRedeemableProducts(page, perPage, category.id, callback as APICallback<PaginationResponse<ProductModel>>)
    }

    override fun queryData(): List<ProductModel> = ProductModel().query { equalTo("cat_id", category.id) }
}

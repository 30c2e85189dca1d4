/*
 * The "All" tab of the redeemable products. It asks the server for products with no category
 * filter and uses every stored ProductModel in Realm as its local data.
 */
package net.tordevio.android.view.fragment

import android.content.Context
import com.vicpin.krealmextensions.queryAll
import net.tordevio.android.demo.R
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.product.ProductModel
import net.tordevio.android.network.models.response.reward.PromotionModel

/**
 * The "All" tab: every redeemable product.
 */
class AllRedeemableFoodListFragment : BaseRedeemableFoodListFragment() {

    companion object FACTORY {
        /**
         * The promotion and total point go in through the base class setters, so this tab is built
         * only through here.
         */
        fun newInstance(totalPoint: Long, promotion: PromotionModel): AllRedeemableFoodListFragment {
            val fragment = AllRedeemableFoodListFragment()
            fragment.setPromotion(promotion)
            fragment.setTotalPoint(totalPoint)
            return fragment
        }
    }

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.all)

    @Suppress("UNCHECKED_CAST")
    override fun getRedeemableProductList(page: Int, perPage: Int, callback: APICallback<in PaginationResponse<out ProductModel>>) {
        // The cast changes only the static type. Generics are erased, so nothing is checked at run
        // time.
        productServicesRetriever.getRedeemableProducts(page, perPage, null, callback as APICallback<PaginationResponse<ProductModel>>)
    }

    override fun queryData(): List<ProductModel> = ProductModel().queryAll()
}

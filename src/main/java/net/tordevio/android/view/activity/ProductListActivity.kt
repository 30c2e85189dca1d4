/*
 * Shows the products of the category passed in the launching intent, cache first and then from the
 * network. On create it reads the category's cached ProductModel rows from Realm on a background
 * thread and shows them, then calls getData. On success, getData deletes that category's cached
 * rows, stores the fresh list in one transaction and hands it to the adapter on the UI thread. On
 * failure, an expired token triggers getUserDetail and a retry, while network errors show a toast
 * or a full error view. mProductAdapter must be assigned in onCreate before any of this runs,
 * because every path reads it.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_product_list.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.ProductServicesRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.product.CategoryModel
import net.tordevio.android.network.models.response.product.ProductModel
import net.tordevio.android.util.getUserDetail
import net.tordevio.android.util.isNetworkError
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.view.adapter.ProductListAdapter
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.toast
import org.jetbrains.anko.uiThread

class ProductListActivity : BaseActivity() {

    companion object {
        /**
         * Key for the category extra; mCategory reads the same literal "category".
         */
        const val CATEGORY_EXTRA = "category"
    }

    private lateinit var mProductAdapter: ProductListAdapter

    /**
     * Reads and casts the extra again on every access, so a missing extra or one that is not a
     * CategoryModel throws at first use, which is the title lookup in onCreate.
     */
    private val mCategory: CategoryModel
        get() = intent.getSerializableExtra("category") as CategoryModel

    private var productServicesRetriever: ProductServicesRetriever = ProductServicesRetriever()

    private val productListListener = object : ProductListAdapter.OnProductListListener() {

        override fun onItemClick(view: View, position: Int) {
            openProductDetail(position)
        }

        override fun onGetItemClick(view: View, position: Int) {
            openProductDetail(position)
        }

        // Position indexes the adapter's current products list, and the product id is passed under
        // "foodID".
        private fun openProductDetail(position: Int) {

            val i = Intent(this@ProductListActivity, ProductDetailActivity::class.java)
            i.putExtra("foodID", mProductAdapter.products[position].id)
            startActivity(i)
        }
    }

    /**
     * Calls getData with loading left at true, so the progress view shows loading again.
     */
    val retry = View.OnClickListener {
        getData()
    }

    /**
     * With products already listed, only a toast is shown so the list stays visible; with an empty
     * list the whole area becomes an error state with a retry button.
     */
    private fun showNetworkErrorStatus() {
        if (mProductAdapter.products.isNotEmpty()) {
            toast(getString(R.string.no_internet_toast))
        } else {
            val icon = resources.getDrawable(R.drawable.ic_no_connection, resources.newTheme())
            productProgress?.showError(icon, getString(R.string.no_internet),
                    getString(R.string.no_internet_detail),
                    getString(R.string.retry),
                    retry)
        }
    }

    /**
     * The loading flag decides whether the loading state is shown; callers pass whether the list
     * is empty, so a refresh over visible data runs silently.
     */
    private fun getData(loading: Boolean = true) {
        if (loading)
            productProgress?.showLoading()
        val icon = resources.getDrawable(R.drawable.ic_cart, resources.newTheme())
        productServicesRetriever.products(mCategory.id.toString(), object : APICallback<PaginationResponse<ProductModel>>() {
            override fun onSuccess(data: PaginationResponse<ProductModel>) {
                // Realm deletes and writes run off the main thread; adapter and view changes are
                // posted back through uiThread.
                doAsync {
                    // drop the cached products of this category before storing the fresh ones
                    ProductModel().delete {
                        equalTo("cat_id", mCategory.id)
                    }
                    val productModels = data.data
                    if (productModels.size > 0) {
                        // Uses the Realm configuration registered for ProductModel, falling back
                        // to the default instance.
                        val realm: Realm = RealmConfigStore.fetchConfiguration(ProductModel::class.java)?.realm() ?: Realm.getDefaultInstance()
                        realm.transaction { realm ->
                            if (productModels.first().isAutoIncrementPK()) {
                                productModels.initPk(realm)
                            }
                            for (product in productModels) {
                                // Models with a primary key are upserted; the rest are inserted as
                                // new objects.
                                if (product.hasPrimaryKey(realm)) {
                                    realm.copyToRealmOrUpdate(product)
                                } else {
                                    realm.copyToRealm(product)
                                }
                            }
                        }
                    }
                    uiThread {
                        // The adapter takes the response list even when it is empty, which then
                        // switches the view to the empty state.
                        mProductAdapter.products = data.data
                        if (mProductAdapter.products.isEmpty()) {
                            productProgress?.showEmpty(icon,
                                    getString(R.string.no_data),
                                    getString(R.string.no_data_detail))
                        } else {
                            productProgress?.showContent()
                            mProductAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun failure(error: APICallback.Error) {
                // Refreshes the user detail, then retries; the loading state is shown only if
                // nothing is listed yet.
                if (error.isTokenExpired()) {
                    getUserDetail { success: Boolean ->

                        if (success) {
                            getData(mProductAdapter.products.isEmpty())
                        } else {
                            productProgress?.showContent()
                            showNetworkErrorStatus()
                        }
                    }
                } else {
                    // Any failure clears the progress state, but only network errors add a
                    // message.
                    productProgress?.showContent()
                    if (error.isNetworkError())
                        showNetworkErrorStatus()
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        // The category name fills the format placeholder in product_list_title.
        val title = String.format(getString(R.string.product_list_title), mCategory.name)

        onSetUpGeneralBackPressToolbar(title)
        // set a LinearLayoutManager with default vertical orientation
        val linearLayoutManager = LinearLayoutManager(this)

        productRecyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.drawable_divider_history))
        productRecyclerView?.addItemDecoration(dividerItemDecoration)
        // Starts with an empty mutable list in ORDER_MODE; the cache load or getData fills it
        // later.
        mProductAdapter = ProductListAdapter(this, mutableListOf(), productListListener, ProductListAdapter.ProductListMode.ORDER_MODE)
        productRecyclerView?.adapter = mProductAdapter

        /*top bar cart button*/
        rightButtonBar.visibility = View.VISIBLE
        rightButtonBar.setImageResource(R.mipmap.ic_cart)
        rightButtonBar.setOnClickListener {
            val i = Intent(this, CartActivity::class.java)
            startActivity(i)
        }
        // Cache first: with 5 cached rows they are shown at once and getData(false) refreshes
        // without a loading state, while with none getData(true) shows loading until the response
        // arrives.
        doAsync {
            val productList = ProductModel().query {
                equalTo("cat_id", mCategory.id)
            }
            uiThread {
                if (productList.isNotEmpty()) {
                    mProductAdapter.products = productList
                    mProductAdapter.notifyDataSetChanged()
                }
                getData(productList.isEmpty())
            }
        }
    }
}

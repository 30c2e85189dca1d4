/*
 * Shows product categories in a two-column grid, filled from a local Realm cache that is refreshed
 * from the network. When the view is created, the cache subscription starts first. Once it is
 * registered, a fetch runs; its success replaces the stored categories, and the subscription then
 * pushes the new set into the adapter. On a failure, an expired token gets one refresh and retry;
 * other failures show either a full error screen or a toast, depending on whether categories are
 * already listed. Tapping a category opens its product list, and the menu opens the cart.
 */
package net.tordevio.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.saveAll
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_product_srvs.*
import net.tordevio.android.network.apis.ProductServicesRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.PaginationResponse
import net.tordevio.android.network.models.response.product.CategoryModel
import net.tordevio.android.utils.GridSpacingItemDecoration
import net.tordevio.android.util.UiExtensionsKt
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.view.activity.CartActivity
import net.tordevio.android.view.activity.ProductListActivity
import net.tordevio.android.view.adapter.ProductCategoryAdapter
import net.tordevio.android.demo.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ProductSrvsFragment : BaseFragment(), View.OnClickListener{

    /**
     * Kept so that a new subscription or onDestroy can dispose of the previous Realm stream.
     */
    private var categorySubscription : Disposable? = null
    private var categoryRetriever = ProductServicesRetriever()
    private lateinit var mProductCategoryAdapter : ProductCategoryAdapter

    /**
     * The error screen's retry button reruns the fetch with the full loading view.
     */
    private val retryListener = View.OnClickListener {
        getData()
    }

    // Shows cached categories from Realm as they change, then runs the completion on the UI thread
    private fun subscribeCategory(completion: ()->Unit = {}){
        doAsync{
            // Each Realm change emits the full category set. Empty sets are skipped, so the
            // emission between deleteAll and saveAll in onSuccess never blanks a list already on
            // screen.
            // A recreated view replaces the subscription that fed the previous one
            categorySubscription?.dispose()
            categorySubscription = CategoryModel().queryAllAsFlowable().subscribe { categories ->
                if (categories.isNotEmpty()){
                    uiThread {
                        progressFrameLayout?.showContent()
                        mProductCategoryAdapter.addItems(categories)
                        mProductCategoryAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Runs only after subscribe has returned, so the fetch started here saves into a cache
            // that is already being watched.
            uiThread {
                completion()
            }
            }
    }

    /**
     * progress decides whether the full loading view covers the grid. Callers pass true only when
     * the adapter is empty, so refreshing over visible categories happens silently.
     */
    private fun getData(progress: Boolean = true){
        if(progress)
            progressFrameLayout?.showLoading()

        // Loaded before the request so that the empty state in onSuccess can use it.
        val drawable = context!!.resources.getDrawable(R.drawable.ic_cart, resources.newTheme())
        categoryRetriever.getCategoryList(object : APICallback<PaginationResponse<CategoryModel>>(){
            override fun failure(errors: APICallback.Error) {
                if(errors.isTokenExpired()) {
                    UiExtensionsKt.refreshToken(this@ProductSrvsFragment) {
                        // After a good token refresh, the same request runs again, with the loader
                        // shown only if nothing is listed yet. A failed refresh takes the same
                        // error path as any other failure.
                        if(it) getData(mProductCategoryAdapter.items.isEmpty())
                        else{
                            progressFrameLayout?.showContent()
                            showNetworkErrorStatus()
                        }
                    }
                } else {
                    progressFrameLayout?.showContent()
                    showNetworkErrorStatus()
                }
            }

            override fun onSuccess(data: PaginationResponse<CategoryModel>) {
                progressFrameLayout?.showContent()
                doAsync {
                    // Replace the cached categories with the fresh ones
                    CategoryModel().deleteAll()
                    // The grid is not touched here; the Realm subscription sees the saved set and
                    // fills the adapter. An empty response leaves the cache empty, and the
                    // subscription skips empty sets, so the empty state below is shown directly
                    // instead.
                    data.data.saveAll()
                    uiThread {
                        if (data.data.isEmpty())
                            progressFrameLayout?.showEmpty(drawable, getString(R.string.no_data), getString(R.string.no_data_detail))
                    }
                }
            }
        })

    }

    private fun showNetworkErrorStatus(){
        // A screen already left has no resources or activity to show the error with
        if (!isAdded) return
        // With nothing on screen, the error replaces the grid and offers retry. With categories
        // already shown, they stay visible and only a toast appears.
        if (mProductCategoryAdapter.items.isEmpty()) {
            val drawable = resources.getDrawable(R.drawable.ic_no_connection, resources.newTheme())
            progressFrameLayout?.showError(drawable, getString(R.string.no_internet), getString(R.string.no_internet_detail), getString(R.string.retry), retryListener)
        } else Toast.makeText(activity, getString(R.string.no_internet_toast), Toast.LENGTH_SHORT).show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Realm stream so it no longer posts updates to the adapter.
        categorySubscription?.dispose()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        return inflater.inflate(R.layout.fragment_product_srvs, container, false)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the cart menu item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        Log.d("SettingFragment", "onCreateOptionsMenu")
        inflater?.inflate(R.menu.menu_cart, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns, matching the span count of 2 given to the spacing decoration below.
        categoryRecyclerView?.layoutManager = GridLayoutManager(categoryRecyclerView?.context, 2)

        val itemDecoration = GridSpacingItemDecoration(categoryRecyclerView!!.context, 2, R.dimen.dim_12dp, R.dimen.dim_8dp)
        categoryRecyclerView?.addItemDecoration(itemDecoration)
        // Starts empty and takes this fragment as its click listener. The cache subscription fills
        // it.
        mProductCategoryAdapter = ProductCategoryAdapter(ArrayList<CategoryModel>(), this)
        categoryRecyclerView?.adapter = mProductCategoryAdapter
        // The loader is shown only if the cache produced nothing before the completion ran.
        subscribeCategory { getData(mProductCategoryAdapter.items.isEmpty()) }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        Log.d("ProductSrvsFragment", "onOptionsItemSelected")
        when(item?.itemId){
            R.id.menu_cart->{
                startActivity(Intent(activity, CartActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(view: View?) {
        val target = Intent(context, ProductListActivity::class.java)
        // The holder comes from the clicked view's tag. Its adapterPosition picks the category
        // that is sent as the "category" extra.
        val holder = view?.tag as ProductCategoryAdapter.MenuHolder

        target.putExtra("category", mProductCategoryAdapter.getItem(holder.adapterPosition))
        startActivity(target)
    }
}

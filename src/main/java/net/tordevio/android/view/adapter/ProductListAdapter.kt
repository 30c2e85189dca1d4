/*
 * Shows products as RecyclerView cells whose action button depends on the list mode and on whether
 * the user's point total covers each product's redeem price. Binding goes from `products` by
 * position into `ProductHolder.configureHolder`. Button taps all go through one shared click
 * listener, which repeats the same mode and point checks and forwards to one of the
 * `OnProductListListener` callbacks. `mode`, `products` and `totalPoint` are shared by binding and
 * click handling, and setting `totalPoint` rebinds every visible cell.
 */
package net.tordevio.android.view.adapter

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.product.ProductModel
import net.tordevio.android.util.observing
import net.tordevio.android.util.NumberFormatKt
import net.tordevio.android.view.adapter.listener.BaseAdapterListener

/**
 * Products are looked up by position both when binding and when a button is tapped, so whatever
 * `products` holds at tap time decides which item a position means.
 */
class ProductListAdapter(
        var context: Activity,
        var products: List<ProductModel>,
        var listener: OnProductListListener?, private var mode: ProductListMode) : RecyclerView.Adapter<ProductListAdapter.ProductHolder>() {
    // Redraws the list whenever the user's point total changes
    var totalPoint: Long by observing(0L) {
        // With no products there is nothing to redraw, so a point change is simply stored.
        if (products.isNotEmpty()) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        return ProductHolder(LayoutInflater.from(parent?.context). // pasing context
                inflate(R.layout.cell_product_item, parent, false))
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val product = products[position]
        holder?.configureHolder(product)
    }

    /**
     * One listener instance serves every holder and finds its holder through the button tag set in
     * `init`. Order mode is checked first, so in that mode points never matter. In redeem mode,
     * 800 points against a 500 price calls `onOrderNowClick`, and 300 points calls
     * `onNeedPointClick`.
     */
    private var onRewardButtonClickListener = View.OnClickListener { view ->
        val button = view as Button
        val holder = button.tag as ProductHolder
        when {
            mode == ProductListMode.ORDER_MODE -> listener?.onGetItemClick(view, holder.adapterPosition)
            isRedeemAvailable(holder.adapterPosition) -> listener?.onOrderNowClick(view, holder.adapterPosition)
            else -> listener?.onNeedPointClick(view, holder.adapterPosition)
        }
    }


    // True when the product has a redeem price the current point total covers
    private fun isRedeemAvailable(position: Int): Boolean {
        val product = products[position]
        // A missing price counts as not redeemable; the bound is inclusive, so 500 points against
        // a price of 500 passes and 499 does not.
        return !(product.redeem_point == null || totalPoint < product.redeem_point!!)
    }

    inner class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productImageView: ImageView = itemView.findViewById(R.id.productImageView)
        var productTitleTextView: TextView = itemView.findViewById(R.id.productTitleText)
        var productDesTextView: TextView = itemView.findViewById(R.id.productDescText)
        var priceTextView: TextView = itemView.findViewById(R.id.productPriceText)
        var productTypeButton: Button = itemView.findViewById(R.id.productTypeButton)
        var pointToPurchaseText: TextView = itemView.findViewById(R.id.pointToPurchaseText)

        fun configureHolder(product: ProductModel) {
            productTitleTextView.text = product.name
            productDesTextView.text = product.description
            priceTextView.text = String.format("USD %s", product.price)
            // A recycled holder may have had its button hidden
            productTypeButton.visibility = View.VISIBLE
            // Branches are tried in order: order mode ignores `redeem_point`, and a null price
            // hides the button with INVISIBLE, which keeps its layout space.
            when {

                mode == ProductListMode.ORDER_MODE -> {
                    productTypeButton.text = context.getString(R.string.order_now)
                    productTypeButton.setTextColor(context.resources.getColor(R.color.colorWhite))
                    productTypeButton.setBackgroundResource(R.drawable.my_button)
                    pointToPurchaseText.visibility = View.GONE
                }

                product.redeem_point == null -> {
                    productTypeButton.visibility = View.INVISIBLE
                    pointToPurchaseText.visibility = View.GONE
                }

                // Uses the holder's current adapter position to re-read the product, matching how
                // the click listener decides.
                isRedeemAvailable(adapterPosition) -> {
                    productTypeButton.text = context.getString(R.string.redeem_now)
                    productTypeButton.setTextColor(context.resources.getColor(R.color.colorWhite))
                    productTypeButton.setBackgroundResource(R.drawable.my_button)
                    pointToPurchaseText.visibility = View.VISIBLE
                }

                else -> {
                    productTypeButton.text = context.getString(R.string.need_point)
                    productTypeButton.setTextColor(context.resources.getColor(R.color.red))
                    productTypeButton.setBackgroundResource(R.drawable.my_border)
                    pointToPurchaseText.visibility = View.VISIBLE
                }
            }

            // The text is set in every branch, even where it is hidden; a null price is formatted
            // as 0.
            pointToPurchaseText.text = context.getString(R.string.point_to_purchase, NumberFormatKt.pointCoolFormat((product.redeem_point ?: 0).toLong()))
            if (product.image_url.isNotEmpty()) {
                Glide.with(productImageView.context)
                        .load(product.image_url)
                        .placeholder(R.drawable.empty_placeholder)
                        .thumbnail(0.5f)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(productImageView)
            } else {
                // Clearing stops a recycled cell from keeping the previous product's image or an
                // in-flight load.
                Glide.clear(productImageView)
            }
        }

        /**
         * Runs once per created holder, not per bind, so the click wiring is reused across
         * recycling.
         */
        init {
            productTypeButton.tag = this
            productTypeButton.setOnClickListener(onRewardButtonClickListener)

            itemView.tag = this
            // The item click is attached only if a listener exists when the holder is created.
            if (listener != null)
                itemView.setOnClickListener(listener?.onItemClickListener)
        }
    }

    enum class ProductListMode {
        REDEEM_MODE,
        ORDER_MODE
    }

    /**
     * Every callback defaults to doing nothing, so a subclass overrides only the clicks it
     * handles.
     */
    abstract class OnProductListListener : BaseAdapterListener() {

        open fun onOrderNowClick(view: View, position: Int) {
            return
        }

        open fun onNeedPointClick(view: View, position: Int) {
            return
        }

        open fun onGetItemClick(view: View, position: Int) {
            return
        }
    }
}

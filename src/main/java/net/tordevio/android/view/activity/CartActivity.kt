/*
 * Shows the stored cart and hands the order type on to the next screen. The cart lines are read
 * from Realm on a background thread. The list and total are filled in on the UI thread. Each order
 * button opens SpecialRequestActivity with its OrderType.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import com.vicpin.krealmextensions.queryAll
import kotlinx.android.synthetic.main.activity_cart.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.product.CartModel
import net.tordevio.android.util.NumberFormatKt
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The cart: its lines (quantity, product, price) and their total, and the choice of pick-up or
 * delivery, which goes on to the special request.
 */
class CartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        onSetUpGeneralBackPressToolbar(getString(R.string.cart_title))

        // The query runs off the main thread, and the views are only touched inside uiThread.
        doAsync {
            val lines = CartModel().queryAll()
            uiThread {
                cartListView.adapter = ArrayAdapter(this@CartActivity, android.R.layout.simple_list_item_1,
                        lines.map { "${it.qty} x ${it.foodTitle}   USD ${it.price}" })
                // The total is the sum of quantity times price; for example, 2 × "3.50" plus 1 ×
                // "1.25" gives 8.25, which is passed to NumberFormatKt.format with 2.
                val total = lines.sumByDouble { it.qty * it.price.toDouble() }
                cartTotalText.text = getString(R.string.cart_total, NumberFormatKt.format(total, 2))
            }
        }

        pickUpButton.setOnClickListener { order(SpecialRequestActivity.OrderType.PICKUP) }
        deliveryButton.setOnClickListener { order(SpecialRequestActivity.OrderType.DELIVERY) }
    }

    /**
     * Starting this screen does not finish the cart, so back returns here.
     */
    private fun order(orderType: SpecialRequestActivity.OrderType) {
        val intent = Intent(this, SpecialRequestActivity::class.java)
        intent.putExtra(SpecialRequestActivity.ORDER_TYPE_EXTRA, orderType)
        startActivity(intent)
    }
}

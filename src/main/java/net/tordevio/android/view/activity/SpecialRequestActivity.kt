/*
 * Collects a free-text special request and forwards it to the pickup or delivery screen chosen by
 * the ORDER_TYPE_EXTRA extra. onCreate needs that extra: without it the screen finishes at once,
 * and with it the screen sets the matching hint and listeners. onClick builds the next intent,
 * passes the text on and finishes this screen.
 */
package net.tordevio.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.activity_special_request.*
import net.tordevio.android.demo.R
import net.tordevio.android.util.setTapToHideKeyboard

class SpecialRequestActivity : BaseActivity(), View.OnClickListener {

    private var orderType: OrderType = OrderType.PICKUP

    enum class OrderType {
        PICKUP, DELIVERY
    }

    companion object {
        const val ORDER_TYPE_EXTRA = "order_type"
        const val ORDER_SPECIAL_REQUEST_EXTRA = "special_request"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_request)

        val title = getString(R.string.special_instruction_title)
        onSetUpGeneralBackPressToolbar(title)

        if (intent.hasExtra(ORDER_TYPE_EXTRA)) {
            // Throws if the extra is not an OrderType.
            orderType = intent.getSerializableExtra(ORDER_TYPE_EXTRA) as OrderType

            if (orderType == OrderType.PICKUP) {
                val text = String.format(getString(R.string.mock_up_special_request, "pickup"))
                editTextSpecialRequest.hint = text
            } else {
                val text = String.format(getString(R.string.mock_up_special_request, "delivery"))
                editTextSpecialRequest.hint = text
            }

            // Listeners are set only in the branch where the screen stays open.
            btnNext.setOnClickListener(this)


            setTapToHideKeyboard(this, wrapperView)
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        val intent: Intent
        if (orderType == OrderType.PICKUP) {
            intent = Intent(this, OrderPickUpActivity::class.java)
        } else {
            intent = Intent(this, OrderDeliveryActivity::class.java)
        }

        // Whatever result the next screen sets goes to the activity that started this one, if that
        // activity asked for a result.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        intent.putExtra(ORDER_SPECIAL_REQUEST_EXTRA, editTextSpecialRequest.text.toString())
        startActivity(intent)
        // Finishing removes this screen, so going back from the next screen skips it.
        finish()
    }
}

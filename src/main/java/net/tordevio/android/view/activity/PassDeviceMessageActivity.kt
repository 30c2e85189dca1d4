package net.tordevio.android.view.activity

import android.app.Activity
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_pass_device_message.*
import net.tordevio.android.demo.R

/**
 * Asks the customer to hand the phone to the staff, with the message given under
 * "pass_device_message_extra". Continue returns RESULT_OK; leaving with back returns RESULT_CANCELED.
 */
class PassDeviceMessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass_device_message)
        messageText.text = intent.getStringExtra("pass_device_message_extra")
        continueButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

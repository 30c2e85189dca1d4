/*
 * Registers a new user from first name, last name and a country-coded phone number, then opens
 * OTPActivity with the returned OTP and finishes with RESULT_OK. The continue button checks the
 * names and calls registerUser, which requests a device token before sending the request. The
 * shared callback hides the progress dialog on both outcomes. A back press finishes with
 * RESULT_CANCELED.
 */
package net.tordevio.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import kotlinx.android.synthetic.main.activity_sign_up.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.UserAuthRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.UserRegisterRequestBody
import net.tordevio.android.network.models.response.user.UserAuthModel
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.setTapToHideKeyboard
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.utils.KeyboardVisibilityDetector

class SignUpActivity : BaseActivity() {

    private var userRetriever: UserAuthRetriever = UserAuthRetriever()

    companion object {
        const val PHONE_NUMBER = "phone_number"
    }

    /**
     * Bottom margin captured when the keyboard hides; it stays 0 until the first hide event.
     */
    private var savedBottomMargin: Int = 0

    /**
     * Falls back to an empty string when there is no intent, no extras or no PHONE_NUMBER key.
     */
    private val phoneNumber: String
        get() = intent?.extras?.getString(PHONE_NUMBER, "") ?: ""

    private fun onRegisterSuccess(otpCode: String?) {
        val intent = Intent(this, OTPActivity::class.java)
        intent.putExtra("otp_extra", otpCode)
        val countryCode = countryPicker.getSelectedCountryCodeWithPlus()
        // The number is rebuilt from the picker and the field as they stand now, so "+44" and
        // "7700" give "+447700".
        intent.putExtra("phone_number_extra", "$countryCode${tfPhoneNumber.text}")
        startActivity(intent)
        // The result is set before finish so the caller that launched this screen receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun registerUser() {
        showProgressDialog("Registering, please wait...")
        val registerCallback = object : APICallback<UserAuthModel>() {
            override fun failure(errors: APICallback.Error) {
                hideProgressDialog()
                showErrorMessage(this@SignUpActivity, errors)
            }

            override fun onSuccess(data: UserAuthModel) {
                hideProgressDialog()
                onRegisterSuccess(data.otp)
            }
        }

        // The phone number is fixed here, before the token is requested, while the names are read
        // later inside the token callback.
        val countryCode = countryPicker.getSelectedCountryCodeWithPlus()
        val phoneNumber = "$countryCode${tfPhoneNumber.text}"

        getDeviceToken({ token ->
            val firstName = tfFirstName.text.toString()
            val lastName = tfLastName.text.toString()
            val body =
                UserRegisterRequestBody(firstName, lastName, phoneNumber, token ?: "")
            userRetriever.registerUser(body, registerCallback)
        })
    }

    private fun validatedTextFields(): Boolean {
        // Only the two name fields are checked; the phone field may be empty.
        return !tfFirstName.text.isEmpty()
                && !tfLastName.text.isEmpty()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so it already holds false while the base onCreate runs.
        checkUserLogIn = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        continueButton.setOnClickListener {
            hideKeyboard(this@SignUpActivity)

            // Invalid input does nothing visible; the keyboard is already hidden.
            if (validatedTextFields()) {
                registerUser()
            }
        }

        // Keep the bottom margin of the inputs only while the keyboard is shown
        KeyboardVisibilityDetector.attach(
            this@SignUpActivity,
            object : KeyboardVisibilityDetector.OnKeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                    val params = inputWrapper.layoutParams as ViewGroup.MarginLayoutParams
                    if (!keyboardVisible) {
                        savedBottomMargin = params.bottomMargin
                        params.bottomMargin = 0
                    } else {
                        // Restores only a positive saved margin: a margin of 24 becomes 0 on hide
                        // and returns to 24 on show, while a show before any hide leaves the
                        // margin untouched.
                        if (savedBottomMargin > 0) {
                            params.bottomMargin = savedBottomMargin
                        }
                    }

                    inputWrapper.invalidate()
                }

            }
        )

        tfPhoneNumber.setText(phoneNumber)

        setTapToHideKeyboard(this, wrapperView)
    }
}

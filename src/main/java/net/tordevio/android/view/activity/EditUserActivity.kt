/*
 * Edits the stored customer's name, phone and e-mail. The form is prefilled from UserSession. Save
 * sends the fields through UserUpdateRetriever. On success, the server's answer is copied into the
 * stored user before the screen closes. An expired token triggers one refresh and a fresh attempt
 * through updateUser.
 */
package net.tordevio.android.view.activity

import android.os.Bundle
import com.vicpin.krealmextensions.save
import kotlinx.android.synthetic.main.activity_edit_user.*
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.UserUpdateRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.UserDetailModel
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.refreshToken
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.util.showNetworkErrorDialog
import net.tordevio.android.utils.UserSession
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The user editor: first and last name, phone and e-mail, saved on the server, then in the stored
 * user.
 */
class EditUserActivity : BaseActivity() {

    private val userUpdateRetriever = UserUpdateRetriever()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user)

        // With no stored user, the fields are left as the layout gives them.
        UserSession.instance.getUser()?.let {
            tfFirstName.setText(it.first_name)
            tfLastName.setText(it.last_name)
            tfPhoneNumber.setText(it.phone)
            tfEmail.setText(it.email)
        }
        saveButton.setOnClickListener {
            hideKeyboard(this)
            updateUser()
        }
    }

    private fun updateUser() {
        showProgressDialog(null)
        // Read before the call so that an empty e-mail can be sent as null instead of an empty
        // string.
        val email = tfEmail.text.toString()
        val callback = object : APICallback<StatusResponse<UserDetailModel>>() {
            override fun onSuccess(data: StatusResponse<UserDetailModel>) {
                doAsync {
                    // The stored user must exist here; the values written are the server's, not
                    // the form's.
                    val user = UserSession.instance.getUser()!!
                    user.first_name = data.data.first_name
                    user.last_name = data.data.last_name
                    user.phone = data.data.phone
                    user.email = data.data.email
                    user.updated_at = data.data.updated_at
                    user.save()
                    // The dialog is hidden and the screen finished only after the save, on the UI
                    // thread.
                    uiThread {
                        hideProgressDialog()
                        finish()
                    }
                }
            }

            override fun failure(errors: APICallback.Error) {
                hideProgressDialog()
                // Once the refresh succeeds, updateUser runs again: it reads the form anew and
                // shows the progress dialog again. A failed refresh shows the network error
                // dialog.
                if (errors.isTokenExpired()) {
                    refreshToken(this@EditUserActivity) { ok ->
                        if (ok) updateUser() else showNetworkErrorDialog(this@EditUserActivity)
                    }
                } else {
                    showErrorMessage(this@EditUserActivity, errors)
                }
            }
        }
        userUpdateRetriever.updateUserInfo(tfFirstName.text.toString(), tfLastName.text.toString(),
                tfPhoneNumber.text.toString(), if (email.isEmpty()) null else email, callback)
    }
}

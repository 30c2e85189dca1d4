/*
 * Shows the stored user's profile and social-link status on a settings screen, and lets the user
 * link Facebook or Google, log out, open the terms page or open the edit screen. onViewCreated
 * wires the buttons and subscribes to the stored UserModel records, and each emission's first
 * entry is drawn by updateUserSetting on the UI thread. Facebook and Google sign-ins both return
 * through onActivityResult and yield an id and a token, which linkWithFacebook or linkWithGoogle
 * send through UserUpdateRetriever with a callback from getLinkWithSocialCallback. On success that
 * callback copies the connected flags into the saved session user; on an expired token it
 * refreshes the token and re-sends the same link request. The subscription is disposed on logout
 * and in onDestroy, and the Google client is released in onPause.
 */
package net.tordevio.android.view.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.tasks.Task
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.save

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Arrays

import kotlinx.android.synthetic.main.fragment_setting.*

import net.tordevio.android.BaseApplication
import net.tordevio.android.demo.R
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.apis.UserUpdateRetriever
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.user.UserModel
import net.tordevio.android.util.GlideAuthKt.getGoogleLoginClient
import net.tordevio.android.util.goToLogin
import net.tordevio.android.util.goToSplashScreen
import net.tordevio.android.util.isTokenExpired
import net.tordevio.android.util.UiExtensionsKt.refreshToken
import net.tordevio.android.util.UiExtensionsKt.showAlertMessage
import net.tordevio.android.util.UiExtensionsKt.showErrorMessage
import net.tordevio.android.util.UiExtensionsKt.showNetworkErrorDialog
import net.tordevio.android.utils.UserSession
import net.tordevio.android.view.activity.EditUserActivity

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements OnConnectionFailedListener so the fragment itself can be passed as the failure
 * listener when the Google client is built in onViewCreated.
 */
class SettingFragment : BaseFragment(), OnConnectionFailedListener {
    /**
     * Subscription to the stored-user flowable made in onViewCreated; disposing it stops further
     * calls to updateUserSetting.
     */
    private var userSubscriber: Disposable? = null
    /**
     * Built in onViewCreated and stays null if the context was null then; used for the Google
     * sign-in intent and stopped in onPause.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Receives the Facebook login result only because onActivityResult forwards every activity
     * result to it; without that forwarding the FacebookCallback never runs.
     */
    private var callbackManager = CallbackManager.Factory.create()

    private val userUpdateRetriever = UserUpdateRetriever()

    // Re-runs the request through tokenRefreshCompletion once an expired token has been refreshed.
    private fun getLinkWithSocialCallback(tokenRefreshCompletion: () -> Unit) : APICallback<StatusResponse<UserModel>> {
        return object : APICallback<StatusResponse<UserModel>>() {
            override fun failure(errors: APICallback.Error){
                // Only an expired token leads to a refresh; any other error closes the progress
                // dialog and shows the error.
                if (errors.isTokenExpired()) {
                    refreshToken(this@SettingFragment, fun(isSuccess: Boolean) {
                        if (isSuccess) {
                            // The retry lambda calls the same link method again, so a refreshed
                            // token re-sends the full request, and each further expiry triggers
                            // another refresh.
                            tokenRefreshCompletion()
                        } else {
                            hideProgressDialog()
                            showNetworkErrorDialog(this@SettingFragment)
                        }
                    })
                } else {
                    hideProgressDialog()
                    showErrorMessage(this@SettingFragment, errors)
                }
            }

            override fun onSuccess(data: StatusResponse<UserModel>) {
                hideProgressDialog()
                // Runs off the main thread and copies only the three connected_ flags and
                // updated_at from the response; all other stored user fields are left as they
                // were.
                doAsync {
                    // Requires a user in the session; the !! throws if there is none.
                    val user = UserSession.instance.getUser()!!
                    user.connected_facebook = data.data.connected_facebook
                    user.connected_google = data.data.connected_google
                    user.connected_twitter = data.data.connected_twitter
                    user.updated_at = data.data.updated_at
                    user.save()
                }
            }
        }
    }

    private fun getUserFacebookInfo(manager: CallbackManager) {
        // Asks only for public_profile; the result comes back later through onActivityResult and
        // callbackManager to the callback registered on the next line.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"))
        LoginManager.getInstance().registerCallback(manager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The Graph "me" request uses the fresh access token, and the "fields" parameter
                // limits the reply to the id that is read inside the completion.
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken
                ) { `object`, response ->
                    Log.v("LoginActivity", response.toString())
                    val facebookId = `object`.getString("id")
                    // The token sent for linking is the Facebook access token string, separate
                    // from the Graph id.
                    val facebookToken = loginResult.accessToken.token

                    linkWithFacebook(facebookId, facebookToken)
                }
                val parameters = Bundle()
                parameters.putString("fields", "id")
                request.parameters = parameters
                request.executeAsync()
            }

            // A cancelled or failed Facebook login is only logged; no progress dialog was opened
            // for it, so there is nothing to close.
            override fun onCancel() {
                Log.v("LoginActivity", "cancel")
            }

            override fun onError(exception: FacebookException) {
                Log.v("LoginActivity", exception.cause.toString())
            }
        })
    }

    private fun onGoogleSignInTask(completedTask: Task<GoogleSignInAccount>) {
        // Closes the dialog opened by the Google button click, whether sign-in succeeded or not.
        hideProgressDialog()
        try {
            // getResult throws ApiException when sign-in failed, which the catch below logs with
            // its status code.
            val account = completedTask.getResult(ApiException::class.java)!!
            val googleId = account.id
            val googleToken = account.idToken

            // If either the id or the ID token is null, nothing is linked and no message is shown.
            if (googleId != null && googleToken != null) {
                linkWithGoogle(googleId, googleToken)
            }
        } catch (e: ApiException) {
            Log.w("Setting", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun linkWithGoogle(googleId: String, token: String) {
        showProgressDialog("Linking with Google....")
        userUpdateRetriever.linkGoogle(googleId, token, getLinkWithSocialCallback {
            linkWithGoogle(googleId, token)
        })
    }

    /**
     * Every view is reached through ?.let because the flowable can emit after the fragment's views
     * are gone, when the synthetic view references are null.
     */
    private fun updateUserSetting(model: UserModel) {
        txtFirstName?.let {
            it.text = model.first_name
        }
        txtLastName?.let {
            it.text = model.last_name
        }
        txtPhoneNumber?.let {
            it.text = model.phone ?: "No Phone Number"
        }
        txtEmail?.let {
            it.text = model.email ?: "No email address"
        }
        // When connected, the link button is hidden; otherwise the button gets the link label,
        // black text and the disabled-style background.
        if (model.connected_google) {
            googleTextView?.let {
                it.text = getString(R.string.connected)
            }
            googleGlButton?.let {
                it.visibility = View.GONE
            }
        } else {
            googleTextView?.let {
                it.text = getString(R.string.not_connected)
            }
            googleGlButton?.let {
                it.text = getString(R.string.link)
            }
            googleGlButton?.let {
                it.setTextColor(Color.parseColor("#000000"))
            }
            googleGlButton?.let {
                it.setBackgroundResource(R.drawable.my_disable_button)
            }
        }
        if (model.connected_facebook) {
            fbTextView?.let {
                it.text = getString(R.string.connected)
            }
            linkFbButton?.let {
                it.visibility = View.GONE
            }
        } else {
            fbTextView?.let {
                it.text = getString(R.string.not_connected)
            }
            linkFbButton?.let {
                it.text = getString(R.string.link)
            }
            linkFbButton?.let {
                it.setTextColor(Color.parseColor("#000000"))
            }
            linkFbButton?.let {
                it.setBackgroundResource(R.drawable.my_disable_button)
            }
        }
    }

    private fun facebookOnclick() {
        getUserFacebookInfo (this.callbackManager)
    }

    private fun signOutClick() {
        // Asks for confirmation first; the last lambda, for "NO", does nothing.
        showAlertMessage(this, "Log Out", "Are you sure you want to log out?", false, "YES", "NO", {
            // The subscription is disposed before logout starts, so no later user update reaches
            // updateUserSetting.
            userSubscriber?.dispose()
            showProgressDialog("Logging out...")
            BaseApplication.instance.logout {
                hideProgressDialog()
                // Runs inside the logout completion: the dialog closes, then the host activity
                // opens login and finishes itself.
                this@SettingFragment.activity?.goToLogin()
                this@SettingFragment.activity?.finish()
            }
        }, {})
    }

    private fun linkWithFacebook(facebookId: String, facebookToken: String) {
        showProgressDialog("Linking with Facebook....")
        userUpdateRetriever.linkFacebook(facebookId, facebookToken, getLinkWithSocialCallback {
            linkWithFacebook(facebookId, facebookToken)
        })

    }

    private fun termAndConditionClick() {
        // Opens the terms page in whichever app handles ACTION_VIEW for that URI.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.example.com")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the subscription here as well, for when the fragment is destroyed without
        // logging out.
        userSubscriber?.dispose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook callback manager first, and the Google branch below is
        // then chosen only by request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 2) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data) as Task<GoogleSignInAccount>
            onGoogleSignInTask(task)
        }
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment never gets onCreateOptionsMenu, so the edit menu item
        // would not appear.
        setHasOptionsMenu(true)

    }
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        Log.d("SettingFragment", "onCreateOptionsMenu")
        inflater?.inflate(R.menu.menu_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signOutButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                signOutClick()
            }
        })
        termAndConditionTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                termAndConditionClick()
            }
        })
        // Facebook setup runs before its button is wired, and Google setup runs before the client
        // is built, so both are ready before the first click.
        BaseApplication.instance.setupFacebookLogin()

        linkFbButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                facebookOnclick()
            }
        })
        BaseApplication.instance.setupGoogleLogin()
        // Passes this fragment as the connection-failure listener; the trailing lambda ignores
        // both of its arguments.
        googleApiClient = context?.let { getGoogleLoginClient(it, this@SettingFragment.activity, this) { _, _ -> } }
        googleGlButton.setOnClickListener { v: View? ->
            showProgressDialog()
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient)
            startActivityForResult(signInIntent, 2);
        }

        // The subscription is created in a background block, and each emission is switched to the
        // UI thread before any view is touched.
        doAsync {
            userSubscriber = UserModel().queryAllAsFlowable()
                .subscribe(Consumer<List<UserModel>> { u ->
                    val user = u[0]
                    uiThread {
                        updateUserSetting(user)
                    }
                })

        }
    }
    /**
     * A failed Google client connection is only logged.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d("LoginActivity: ", "onConnectionFailed")
    }

    /**
     * The edit item opens EditUserActivity; for every item the method still returns the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        Log.d("SettingFragment", "onOptionsItemSelected")
        when (item?.itemId) {
            R.id.edit_menu-> {
                val editUserSettingIntent = Intent(SettingFragment@this.activity, EditUserActivity::class.java)
                startActivity(editUserSettingIntent)
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onPause() {
        super.onPause()
        // stopAutoManage needs the host activity, so the !! throws if the fragment has no activity
        // at this point; the client is then disconnected.
        googleApiClient?.stopAutoManage(activity!!)
        googleApiClient?.disconnect()
    }
}

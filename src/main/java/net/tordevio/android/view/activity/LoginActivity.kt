/*
 * Signs a user in by one of three routes: a phone number that leads to an OTP screen, Facebook, or
 * Google. Each route first gets a device token and then calls the auth API. Facebook and Google
 * results arrive through onActivityResult: Facebook's goes to callbackManager, and Google's is
 * matched by RC_SIGN_IN. A successful social login stores the returned user, then fetches and
 * stores the merchant settings, and only then opens the home page. The phone route goes to the OTP
 * screen instead, or to sign-up when the number is not registered.
 */
package net.tordevio.android.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import android.content.Intent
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
import com.google.android.gms.tasks.Task
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save
import kotlinx.android.synthetic.main.activity_login.*
import net.tordevio.android.BaseApplication
import net.tordevio.android.demo.R
import net.tordevio.android.network.apis.BusinessRetriever
import net.tordevio.android.network.apis.UserAuthRetriever
import net.tordevio.android.network.callback.APICallback
import net.tordevio.android.network.models.request.UserLoginRequestBody
import net.tordevio.android.network.models.response.base.StatusResponse
import net.tordevio.android.network.models.response.merchant.MerchantSettingModel
import net.tordevio.android.network.models.response.user.UserAuthModel
import net.tordevio.android.network.models.response.user.UserModel
import net.tordevio.android.util.GlideAuthKt.getGoogleLoginClient
import net.tordevio.android.util.goToHomePage
import net.tordevio.android.util.hideKeyboard
import net.tordevio.android.util.setTapToHideKeyboard
import net.tordevio.android.util.showErrorMessage
import net.tordevio.android.utils.KeyboardVisibilityDetector
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LoginActivity : BaseActivity(), TextWatcher, GoogleApiClient.OnConnectionFailedListener {

    private var appRetriever: BusinessRetriever = BusinessRetriever()
    private var userRetriever: UserAuthRetriever = UserAuthRetriever()
    private var googleSignInClient: GoogleApiClient? = null
    /**
     * Created once for the activity and shared by startFacebookLogin and onActivityResult, so the
     * Facebook callback registered on it receives the login result.
     */
    private var callbackManager = CallbackManager.Factory.create()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so anything the base class does during its own
        // onCreate already sees false.
        checkUserLogIn = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        tfPhoneNumber.addTextChangedListener(this)
        loginButton.setOnClickListener {
            loginWithPhone()
        }

        BaseApplication.instance.setupFacebookLogin()

        fbLoginButton.setOnClickListener {
            this.startFacebookLogin(callbackManager)
        }

        BaseApplication.instance.setupGoogleLogin()

        // The trailing lambda ignores both of its arguments, so only this activity's
        // onConnectionFailed reacts to connection problems.
        googleSignInClient = getGoogleLoginClient(this, this, this) { _, _ -> }

        signInGoogleButton.setOnClickListener {
            showProgressDialog()
            // The intent comes from the client built above, so the client must exist before this
            // button is tapped.
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleSignInClient)
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }

        // Hiding the social buttons while the keyboard is open leaves room for the phone field;
        // they come back when the keyboard closes.
        KeyboardVisibilityDetector.attach(this, { keyboardOpen ->
            if (keyboardOpen) {
                socialView.visibility = View.GONE
            } else {
                socialView.visibility = View.VISIBLE
            }
        })

        setTapToHideKeyboard(loginWrapperView)

        registerText.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Enables login for any non-empty text, so clearing the field to "" disables the button,
        // and typing "5" enables it again.
        loginButton.isEnabled = s == null || s.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the Facebook callback manager, whatever the request code,
        // because the Facebook login flow reports back through this method too.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SIGN_IN -> {
                // A failed or cancelled Google sign-in still yields a task; onGoogleSignInTask
                // reads its error when getResult throws.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data) as Task<GoogleSignInAccount>
                onGoogleSignInTask(task)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops auto-management and disconnects each time the activity pauses; the client itself
        // is only built in onCreate.
        googleSignInClient?.stopAutoManage(this)
        googleSignInClient?.disconnect()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    override fun onConnectionFailed(result: ConnectionResult) {
        Log.d("LoginActivity: ", "onConnectionFailed")
    }

    ///////////////////////////////////////////////////////////////////////////
    // PRIVATE FUNCTION
    ///////////////////////////////////////////////////////////////////////////

    private fun startFacebookLogin(callbackManager: CallbackManager) {
        val loginManager = LoginManager.getInstance()
        // Asks only for public_profile and email; the user may refuse email, and the Graph
        // response below allows for that.
        loginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val accessToken = loginResult.accessToken
                val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                    Log.v("LoginActivity", response.toString())
                    // These three getString calls expect the keys to be present. The request asks
                    // for exactly these fields plus email.
                    val facebookId = jsonObject.getString("id")
                    val firstName = jsonObject.getString("first_name")
                    val lastName = jsonObject.getString("last_name")
                    var email: String? = null
                    // Email is read only when the response contains it, and stays null otherwise,
                    // which loginWithFacebook accepts.
                    if (jsonObject.has("email")) {
                        email = jsonObject.getString("email")
                    }

                    val facebookToken = accessToken.token

                    loginWithFacebook(facebookId, facebookToken, firstName, lastName, email)
                }
                val parameters = Bundle()
                // Limits the Graph "me" response to the four fields read in the callback above.
                parameters.putString("fields", "id,first_name,last_name,email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                Log.v("LoginActivity", "cancel")
            }

            override fun onError(exception: FacebookException) {
                Log.v("LoginActivity", "${exception.cause}")
            }
        })

    }

    private fun onGoogleSignInTask(completedTask: Task<GoogleSignInAccount>) {
        // Hidden first, so the progress dialog shown by the Google button is dismissed on success,
        // on failure and when fields are missing.
        hideProgressDialog()
        try {
            // getResult throws ApiException when sign-in failed; that case is only logged in the
            // catch below.
            val account = completedTask.getResult(ApiException::class.java)!!
            val id = account.id
            val email = account.email
            val firstName = account.givenName
            val lastName = account.familyName
            val token = account.idToken
            // Login goes ahead only when all five values are present; if any one is null, nothing
            // further happens and no message is shown.
            if (id != null && email != null && firstName != null && lastName != null && token != null) {
                loginWithGoogle(id, token, firstName, lastName, email)
            }
        } catch (e: ApiException) {
            Log.w(TAG, "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun openOtpScreen(otp: String?) {
        val intent = Intent(this, OTPActivity::class.java)
        intent.putExtra("otp_extra", otp)
        intent.putExtra(
                "phone_number_extra",
                countryPicker.selectedCountryCodeWithPlus + tfPhoneNumber.text
        )
        startActivity(intent)
    }

    /**
     * Calls completion on success and on failure alike, so the login flow reaches the home page
     * even when the settings request fails.
     */
    private fun getAppInfo(completion: () -> Unit) {
        appRetriever.getMerchantSettings(object : APICallback<StatusResponse<MerchantSettingModel>>() {
            override fun onSuccess(data: StatusResponse<MerchantSettingModel>) {
                // Settings are saved off the main thread, and completion then runs back on the UI
                // thread.
                doAsync {
                    data.data.save()
                    uiThread {
                        completion()
                    }
                }
            }

            override fun failure(errors: Error) {
                completion()
            }
        })
    }

    //Api call
    private fun loginWithFacebook(facebookId: String, facebookToken: String, firstName: String, lastName: String, email: String?) {
        showProgressDialog("Logging in with Facebook....")
        // A null device token is sent as an empty string rather than stopping the login.
        getDeviceToken({ deviceToken ->
            userRetriever.loginWithFacebook(
                    facebookId = facebookId,
                    token = facebookToken,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = null,
                    deviceToken = deviceToken ?: "",
                    callback = getSocialCallback()
            )


        })
    }

    /**
     * Takes only non-null values, because onGoogleSignInTask checks every field before calling it.
     */
    private fun loginWithGoogle(id: String, token: String, firstName: String, lastName: String, email: String) {
        showProgressDialog("Logging in with Google....")
        getDeviceToken { deviceToken ->
            userRetriever.loginWithGoogle(
                    id = id,
                    idToken = token,
                    firstName = firstName,
                    lastName = lastName,
                    phoneNumber = null,
                    email = email,
                    deviceToken = deviceToken ?: "",
                    callback = getSocialCallback()
            )
        }
    }

    private fun setLoading(loading: Boolean) {
        // Blocks repeat taps while a phone login request is in flight, and shows the inline
        // spinner in its place.
        loginButton.isEnabled = (!loading)
        loginProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun loginWithPhone() {
        hideKeyboard()
        setLoading(true)
        val callback = object : APICallback<UserAuthModel>() {
            override fun onSuccess(data: UserAuthModel) {
                setLoading(false)
                openOtpScreen(data.otp)
            }

            override fun failure(errors: Error) {
                setLoading(false)
                // A 203 status is treated as an unregistered number. The user sees a toast and is
                // sent to sign-up with the raw typed text, without the country code.
                if (errors.statusCode == 203) {
                    Toast.makeText(
                            this@LoginActivity,
                            "User phone number isn't yet registered.",
                            Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(this@LoginActivity, SignUpActivity::class.java)
                    intent.putExtra("phone_number", tfPhoneNumber.text.toString())
                    startActivity(intent)
                } else {
                    showErrorMessage(this@LoginActivity, errors)
                }
            }
        }
        // Built when the request is made, from the selected country code plus the field text, in
        // the same form that openOtpScreen passes on.
        val contactNumber = countryPicker.selectedCountryCodeWithPlus + tfPhoneNumber.text
        getDeviceToken({ deviceToken ->
            userRetriever.login(
                    model = UserLoginRequestBody(deviceToken ?: "", contactNumber),
                    callback = callback
            )
        })
    }

    /**
     * Shared by the Facebook and Google routes, so both end the same way: error and dialog
     * dismissal on failure, or store, fetch settings and go home on success.
     */
    private fun getSocialCallback() : APICallback<StatusResponse<UserModel>> {
        return object : APICallback<StatusResponse<UserModel>>(){
            override fun failure(errors: Error) {
                hideProgressDialog()
                showErrorMessage(this@LoginActivity, errors)
            }

            override fun onSuccess(data: StatusResponse<UserModel>) {
                doAsync {
                    // Deletes all stored users before saving the new one, so only the account that
                    // just logged in stays stored.
                    UserModel().deleteAll()
                    data.data.save()
                    uiThread {
                        // Settings are fetched only after the user is saved. The dialog stays up
                        // until getAppInfo finishes, whether that fetch succeeded or not.
                        getAppInfo {
                            hideProgressDialog()
                            this@LoginActivity.goToHomePage(true)
                        }
                    }
                }
            }

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // companion object
    ///////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * Request code that onActivityResult matches to pick out the Google sign-in result.
         */
        private const val RC_SIGN_IN = 2
    }
}

package net.tordevio.android

import android.app.Application
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.vicpin.krealmextensions.deleteAll
import io.realm.Realm
import net.tordevio.android.demo.R
import net.tordevio.android.network.models.response.user.UserModel
import net.tordevio.android.utils.LocaleManager

/**
 * The application: opens Realm and sets the language at start, sets up the Facebook and Google
 * sign-ins, and signs the customer out.
 */
class BaseApplication : Application() {

    /** The Google sign-in options (id token for the server's client id, e-mail), once set up. */
    var googleSignInOptions: GoogleSignInOptions? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        Realm.init(this)
        LocaleManager.Companion.initDefLocale(this, LocaleManager.LanguageCode.ENGLISH)
    }

    /** Initialises the Facebook SDK with this app's id (the manifest's meta-data), as LoginManager needs. */
    fun setupFacebookLogin() {
        FacebookSdk.sdkInitialize(this)
    }

    /** Builds the Google sign-in options (an id token for the server's client id, and the e-mail) that getGoogleLoginClient uses. */
    fun setupGoogleLogin() {
        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
    }

    /** Deletes the stored user, which ends the session, then calls [completion]. */
    fun logout(completion: () -> Unit) {
        UserModel().deleteAll()
        completion()
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}

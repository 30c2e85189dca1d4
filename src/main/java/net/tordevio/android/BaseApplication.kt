package net.tordevio.android

import android.app.Application
import com.vicpin.krealmextensions.deleteAll
import io.realm.Realm
import net.tordevio.android.network.models.response.user.UserModel

/**
 * The application: opens Realm at start and signs the customer out.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Realm.init(this)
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

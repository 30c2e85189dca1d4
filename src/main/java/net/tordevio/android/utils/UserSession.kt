package net.tordevio.android.utils

import com.vicpin.krealmextensions.queryFirst
import net.tordevio.android.network.models.response.user.UserModel

/**
 * The customer's session: the user stored in Realm at sign-in. Signed in means a stored user
 * with a token.
 */
class UserSession private constructor() {

    /** A copy of the stored user, or null when nobody has signed in. */
    fun getUser(): UserModel? = UserModel().queryFirst()

    fun isLoggedIn(): Boolean = !getUser()?.userToken.isNullOrEmpty()

    /** Holds the one session (Java callers take it from here). */
    object UserSessionHolder {
        @JvmStatic
        val instance = UserSession()
    }

    companion object {
        val instance: UserSession
            get() = UserSessionHolder.instance
    }
}

package net.tordevio.android.network.models.response.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The signed-in customer, with the token sent on every request.
 */
open class UserModel(
        @PrimaryKey var id: Int = 0,
        var first_name: String = "",
        var last_name: String = "",
        var phone: String? = null,
        var email: String? = null,
        var user_role: String = "",
        var app_code: String = "",
        var installed_os: String = "",
        var device_token: String = "",
        var updated_at: String = "",
        var created_at: String = "",
        var userToken: String = "",
        var verify_num: String? = null,
        var reseller_id: String? = null,
        var status: String = "",
        var token_expire_at: String = "",
        var timezone: String = "",
        var connected_facebook: Boolean = false,
        var connected_google: Boolean = false,
        var connected_twitter: Boolean = false
) : RealmObject(), Serializable

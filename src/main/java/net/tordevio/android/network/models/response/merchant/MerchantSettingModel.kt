package net.tordevio.android.network.models.response.merchant

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * The merchant's settings and business information.
 */
open class MerchantSettingModel(
        @PrimaryKey var id: Int = 0,
        var user_id: String = "",
        var modified_date: String = "",
        var app_review_date: String? = null,
        var app_expire_date: String? = null,
        var auto_renew: Boolean = false,
        var name: String = "",
        var description: String? = null,
        var company_picture: String = "",
        var email: String = "",
        var phone: String? = null,
        var website: String? = null,
        var facebook: String? = null,
        var google_plus: String? = null,
        var twitter: String? = null,
        var address1: String? = null,
        var address2: String? = null,
        var city: String? = null,
        var state_province: String? = null,
        var zip_postal: String? = null,
        var country: String? = null,
        var map_lat: String? = null,
        var map_lng: String? = null,
        var operation_hours: String? = null,
        var reseller_id: String = "",
        var icon_name: String = "",
        var logo: String? = null,
        var color: String? = null,
        var background_color: String = "",
        var typography: String = "",
        var resell_baby: String = "",
        var last_sent: String? = null,
        var status: String = "",
        var created_at: String = "",
        var updated_at: String? = null,
        var deleted_at: String? = null,
        var enabledDelivery: Int = 0
) : RealmObject(), Serializable {

    /**
     * The opening hours as the business page shows them: [operation_hours], or [default] when that
     * is blank; null when the merchant has none.
     */
    fun generateOperationHours(default: String): String? = operation_hours?.let { if (it.isBlank()) default else it }
}

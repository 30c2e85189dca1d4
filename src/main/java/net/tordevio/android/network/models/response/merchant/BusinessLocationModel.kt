package net.tordevio.android.network.models.response.merchant

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * A branch of the merchant.
 */
open class BusinessLocationModel(
        @PrimaryKey var id: Int = 0,
        var merchant_id: String = "",
        var loc_name: String = "",
        var email: String = "",
        var contact_person: String = "",
        var contact_phone: String? = null,
        var address1: String = "",
        var address2: String = "",
        var city: String = "",
        var state_province: String = "",
        var zip_postal: String? = null,
        var country: String = "",
        var map_lat: String = "",
        var map_lng: String = "",
        var operation_hours: String = "",
        var status: String = ""
) : RealmObject(), Serializable

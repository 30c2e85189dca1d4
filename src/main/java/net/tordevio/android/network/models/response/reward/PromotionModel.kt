package net.tordevio.android.network.models.response.reward

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * A stamp or point promotion of the merchant.
 */
open class PromotionModel(
        @PrimaryKey var id: Int = 0,
        var title: String? = null,
        var description: String? = null,
        var image_url: String = "",
        var promo_type: String? = null,
        var option: String? = null,
        var end_date: String = "",
        var num_stamps: String? = null,
        var total_earned: String? = null,
        var pts_earned: String? = null,
        var dollars_spent: String? = null,
        var bonus_amount: String? = null,
        var bonus_type: String? = null
) : RealmObject(), Serializable

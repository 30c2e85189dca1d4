package net.tordevio.android.network.models.response.reward

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One stamp, point or redemption in the customer's history.
 */
open class HistoryModel(
        @PrimaryKey var id: Int = 0,
        var user_id: Int = 0,
        var staff_id: Int = 0,
        var reward_id: Int = 0,
        var title: String = "",
        var product_name: String? = null,
        var reward_type: String = "",
        var social_shared: Boolean? = null,
        var total: Int = 0,
        var created_at: String = ""
) : RealmObject()

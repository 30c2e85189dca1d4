/*
 * Holds the total points as a string in a Realm-stored, serializable object whose primary key
 * defaults to 1; copy builds a new, unmanaged instance.
 */
package net.tordevio.android.network.models.response.reward

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * 総ポイント
 */
open class TotalPointModel(
        @PrimaryKey var _ID:Int = 1
        , var total_points:String? = null
)
    : RealmObject(), Serializable {

    fun copy(id: Int = _ID, total_points: String? = this.total_points) = TotalPointModel(id, total_points)
}

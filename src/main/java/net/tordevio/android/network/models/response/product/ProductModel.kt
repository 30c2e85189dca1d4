package net.tordevio.android.network.models.response.product

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * A product of a category; [redeem_point] is set on products that can be redeemed for points.
 */
open class ProductModel(
        @PrimaryKey var id: Int = 0,
        var cat_id: Int = 0,
        var name: String = "",
        var description: String? = null,
        var price: String = "0",
        var image_url: String = "",
        var redeem_point: Int? = null
) : RealmObject(), Serializable {

    /**
     * Two products are the same product when their ids match, so a list that skips products it
     * already holds (contains) does not list a stored product again when the server sends it.
     */
    override fun equals(other: Any?): Boolean = other is ProductModel && other.id == id

    override fun hashCode(): Int = id
}

package net.tordevio.android.network.models.response.product

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class CategoryModel(
        @PrimaryKey var id: Int = 0,
        var merchant_id: Int = 0,
        var name: String = "",
        var image_url: String = "",
        var status: String = "",
        var created_at: String = "",
        var updated_at: String = "",
        var deleted_at: String? = null
) : RealmObject(), Serializable {


    /**
     * Two categories are equal when id, merchant_id and name match, even if image, status or
     * timestamps differ; hashCode uses the same three.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CategoryModel) return false
        if (id != other.id || merchant_id != other.merchant_id || name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = (id * 31 + merchant_id) * 31 + name.hashCode()
}

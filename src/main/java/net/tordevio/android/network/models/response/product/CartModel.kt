/*
 * Holds one cart entry as a Realm record keyed by _ID, with quantity, text, price and preview URL.
 */
package net.tordevio.android.network.models.response.product

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives the no-argument constructor Realm needs to create
 * instances.
 */
open class CartModel(

        @PrimaryKey var _ID: Int = 0,
        var qty: Int = 0,
        var foodTitle: String = "",
        var foodDes: String = "",
        var price: String = "",
        var previewURL: String = ""

) : RealmObject()

/*
 * Serializable response model for one cup in an order, with non-null Gson-mapped price, count,
 * disposable kind, and the linked menu and cup identifiers.
 */
package com.ralrarix.domain.serialized.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseOrderCup(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("price") val price: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("disposable_kind") val disposableKind: Int,
    @SerializedName("order_menu_identifier") val orderMenuIdentifier: String,
    @SerializedName("cup_identifier") val cupIdentifier: String,
):Serializable {

}

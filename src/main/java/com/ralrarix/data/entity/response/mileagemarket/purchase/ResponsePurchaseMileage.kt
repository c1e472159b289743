/*
 * Gson-mapped purchase response carrying the server's sales order identifier.
 */
package com.ralrarix.data.entity.response.mileagemarket.purchase

import com.google.gson.annotations.SerializedName

data class ResponsePurchaseMileage(
	@SerializedName("sales_order_identifier")
	val salesOrderIdentifier: String,
)

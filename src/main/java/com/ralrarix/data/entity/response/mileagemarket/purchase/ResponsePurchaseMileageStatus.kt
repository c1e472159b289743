/*
 * Gson-mapped purchase status: an integer status plus a nullable payment failure reason.
 */
package com.ralrarix.data.entity.response.mileagemarket.purchase

import com.google.gson.annotations.SerializedName

data class ResponsePurchaseMileageStatus(
	@SerializedName("status")
	val status: Int,
	@SerializedName("payment_failure_reason")
	val errorMsg: String?,
)

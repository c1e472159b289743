/*
 * Carries a user identifier and an Int transfer amount, written by Gson under snake_case JSON
 * keys.
 */
package com.ralrarix.data.entity.request.bank

import com.google.gson.annotations.SerializedName

data class ChangePassMoneyRequest(
    @SerializedName("user_identifier") val userIdentifier: String,
    @SerializedName("transfer_price") val transferPrice: Int,
)

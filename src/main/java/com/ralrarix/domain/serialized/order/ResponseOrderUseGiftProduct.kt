/*
 * Holds one gift certificate use parsed by Gson: the issued certificate identifier and the amount
 * used.
 */
package com.ralrarix.domain.serialized.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseOrderUseGiftProduct(
    @SerializedName("issued_gift_certificate_identifier") val identifier: String,
    @SerializedName("used_amount") val usedAmount: Int
) : Serializable

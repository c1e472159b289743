/*
 * Decodes a response's JSON "balance" field into totalAmount, which defaults to 0 when the key is
 * absent.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPassMoneyChargeResponse(
    @SerialName("balance")
    val totalAmount: Int = 0
)

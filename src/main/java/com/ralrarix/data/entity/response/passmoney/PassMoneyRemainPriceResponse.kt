/*
 * Decodes the server's balance field into totalPassMoney, which falls back to 0 when the key is
 * absent.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyRemainPriceResponse(
    @SerialName(value = "balance")
    val totalPassMoney: Int = 0
)

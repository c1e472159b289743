/*
 * Decodes a charge card's code, name and number from snake_case JSON keys, and each of these
 * values may arrive as null.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassmoneyChargeCardResponse(
    @SerialName("card_code")
    val cardCode: String?,
    @SerialName("card_name")
    val cardName: String?,
    @SerialName("card_number")
    val cardNumber: String?,
)

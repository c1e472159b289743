/*
 * Deserializes the charged pass money total from JSON, falling back to 0 when the key is absent.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponsePassmoneyChargeInfo(
    @SerialName("total_passmoney") val totalPassmoney:Int = 0
)

/*
 * Decodes total_passmoney_point into totalPoint through kotlinx.serialization, and a missing key
 * yields 0.
 */
package com.ralrarix.data.entity.response.passmoneypoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TotalPassMoneyPointResponse(
    @SerialName("total_passmoney_point")
    val totalPoint: Int = 0,
)

/*
 * Deserializes a response whose JSON "data" array holds refund summary entries, exposed as body.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundSummaryResponse(
    @SerialName("data")
    val body: List<RefundSummaryBody>
)

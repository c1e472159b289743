/*
 * Decodes the JSON data array into complaint entries; an empty array gives an empty list.
 */
package com.ralrarix.data.entity.response.complaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceComplaintHistoryResponse(
    @SerialName("data")
    val body: List<PriceComplaintHistoryBody>
)

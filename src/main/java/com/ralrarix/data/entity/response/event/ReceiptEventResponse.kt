/*
 * Decodes a paged list of receipt events with kotlinx.serialization, mapping snake_case JSON keys
 * to camelCase properties.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptEventResponse(
    @SerialName("total_data_count")
    val totalDataCount: Int,
    @SerialName("max_page")
    val maxPage: Int,
    val data: List<ReceiptEventSummaryResponse>
) {
    /**
     * Each entry keeps status as a raw string, while store decodes into the domain summary type.
     */
    @Serializable
    data class ReceiptEventSummaryResponse(
        val identifier: String,
        val status: String,
        val store: ResponseStoreSummary,
    )
}

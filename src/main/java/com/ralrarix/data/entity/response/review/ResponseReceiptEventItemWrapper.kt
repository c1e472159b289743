/*
 * Decodes a list of ResponseReceiptEventItem along with the total_data_count and max_page counts;
 * absent keys fall back to an empty list or 0.
 */
package com.ralrarix.data.entity.response.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseReceiptEventItemWrapper (
    val data: List<ResponseReceiptEventItem> = emptyList(),
    @SerialName("total_data_count")
    val totalDataCount: Int = 0,
    @SerialName("max_page")
    val maxPage: Int = 0,
)

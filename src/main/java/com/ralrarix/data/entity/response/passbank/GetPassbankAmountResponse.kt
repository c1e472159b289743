/*
 * Decodes passbank amount totals grouped by history kind, using kotlinx.serialization.
 */
package com.ralrarix.data.entity.response.passbank

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPassbankAmountResponse(
    @SerialName("total_amounts_by_history_kind")
    val historyList: List<PassbankHistoryAmountResponse> = emptyList()
) {
    /**
     * One entry per history kind; any missing field decodes as zero.
     */
    @Serializable
    data class PassbankHistoryAmountResponse(
        @SerialName("history_kind")
        val historyKind: Int = 0,
        @SerialName("total_amount")
        val totalAmount: Int = 0
    )
}

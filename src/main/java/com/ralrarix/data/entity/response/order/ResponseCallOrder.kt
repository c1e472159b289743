/*
 * Maps a Gson call-order page response, with its total count and maximum page, into the
 * recent-call domain model.
 */
package com.ralrarix.data.entity.response.order

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.order.CallOrder
import com.ralrarix.domain.model.order.RecentCallOrderUiModel

data class ResponseCallOrder(
    @SerializedName("data")
    val data: List<CallOrder>,
    @SerializedName("total_data_count")
    val totalDataCnt: Int,
    @SerializedName("max_page")
    val maxPage: Int
) {
    /**
     * Passes the list and both counts through unchanged.
     */
    fun toRecentCallUiModel(): RecentCallOrderUiModel =
        RecentCallOrderUiModel(data, totalDataCnt, maxPage)
}

/*
 * Holds a list of call orders along with their total count and maximum page.
 */
package com.ralrarix.domain.model.order

data class RecentCallOrderUiModel(
    val callOrders: List<CallOrder>,
    val totalDataCnt: Int,
    val maxPage: Int
)

/*
 * Pairs a month string with the receipt-event reward for it.
 */
package com.ralrarix.domain.model.event.receiptevent

data class SpecificMonthReceiptEventReward(
    val month: String = "MM",
    val reward: Int = 0
)

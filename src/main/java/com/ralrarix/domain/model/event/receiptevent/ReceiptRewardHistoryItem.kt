/*
 * Holds one receipt-event reward entry: which store, when, and the reward amount.
 */
package com.ralrarix.domain.model.event.receiptevent

data class ReceiptRewardHistoryItem(
    val historyIdentifier: String = "",
    val storeIdentifier: String = "",
    val storeName: String = "",
    val date: String = "",
    val reward: Int = 0
)

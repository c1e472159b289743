/*
 * Lets a list diff decide whether two reward history rows are the same entry and whether that
 * entry's data changed.
 */
package com.ralrarix.receiptevent.event.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem

class ReceiptRewardHistoryItemCallback : DiffUtil.ItemCallback<ReceiptRewardHistoryItem>() {
    override fun areItemsTheSame(
        oldItem: ReceiptRewardHistoryItem,
        newItem: ReceiptRewardHistoryItem
    ): Boolean {
        // Matched by historyIdentifier alone, so an entry whose other fields change is an update,
        // not a removal and insert.
        return oldItem.historyIdentifier == newItem.historyIdentifier
    }

    override fun areContentsTheSame(
        oldItem: ReceiptRewardHistoryItem,
        newItem: ReceiptRewardHistoryItem
    ): Boolean {
        return oldItem == newItem
    }
}

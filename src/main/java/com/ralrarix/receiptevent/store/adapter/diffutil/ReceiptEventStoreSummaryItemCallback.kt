/*
 * Tells DiffUtil how to compare store summaries: rows match by store identifier, and a matched row
 * counts as unchanged only when the whole summary equals the old one.
 */
package com.ralrarix.receiptevent.store.adapter.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary

class ReceiptEventStoreSummaryItemCallback : DiffUtil.ItemCallback<ReceiptEventStoreSummary>() {
    override fun areItemsTheSame(
        oldItem: ReceiptEventStoreSummary,
        newItem: ReceiptEventStoreSummary
    ): Boolean {
        // Same storeIdentifier means the same row, so its changes update in place instead of a
        // remove and insert.
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }

    override fun areContentsTheSame(
        oldItem: ReceiptEventStoreSummary,
        newItem: ReceiptEventStoreSummary
    ): Boolean {
        return oldItem == newItem
    }
}

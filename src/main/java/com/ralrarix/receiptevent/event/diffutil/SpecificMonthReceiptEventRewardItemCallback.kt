/*
 * Tells a list diff when two monthly reward rows are the same row and whether its contents
 * changed.
 */
package com.ralrarix.receiptevent.event.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.event.receiptevent.SpecificMonthReceiptEventReward

class SpecificMonthReceiptEventRewardItemCallback : DiffUtil.ItemCallback<SpecificMonthReceiptEventReward>() {
    override fun areItemsTheSame(
        oldItem: SpecificMonthReceiptEventReward,
        newItem: SpecificMonthReceiptEventReward
    ): Boolean {
        // Rows are matched by month alone, so two rewards for the same month count as one row.
        return oldItem.month == newItem.month
    }

    override fun areContentsTheSame(
        oldItem: SpecificMonthReceiptEventReward,
        newItem: SpecificMonthReceiptEventReward
    ): Boolean {
        // Any difference reported by equals, beyond the month, makes the row rebind.
        return oldItem == newItem
    }
}

/*
 * Store summaries are matched by identifier and rebound when equals reports that any other field
 * has changed.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.serialized.store.StoreSummary

class LegacyStoreSummaryItemCallback : DiffUtil.ItemCallback<StoreSummary>() {
    override fun areItemsTheSame(oldItem: StoreSummary, newItem: StoreSummary): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    override fun areContentsTheSame(oldItem: StoreSummary, newItem: StoreSummary): Boolean {
        return oldItem == newItem
    }
}

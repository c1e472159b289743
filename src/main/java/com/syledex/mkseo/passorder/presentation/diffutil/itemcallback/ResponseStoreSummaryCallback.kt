/*
 * Store summary responses are matched by identifier. A store whose details change keeps its
 * position and is just rebound.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.serialized.store.ResponseStoreSummary

class ResponseStoreSummaryCallback : DiffUtil.ItemCallback<ResponseStoreSummary>() {
    override fun areItemsTheSame(oldItem: ResponseStoreSummary, newItem: ResponseStoreSummary): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    override fun areContentsTheSame(oldItem: ResponseStoreSummary, newItem: ResponseStoreSummary): Boolean {
        return oldItem == newItem
    }
}

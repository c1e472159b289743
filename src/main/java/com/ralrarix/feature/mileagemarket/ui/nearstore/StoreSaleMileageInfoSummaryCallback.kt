/*
 * Tells RecyclerView's DiffUtil how to match summary items across list updates. Two items are the
 * same row when their store identifiers match, and full equality decides whether that row must be
 * rebound.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

class StoreSaleMileageInfoSummaryCallback : DiffUtil.ItemCallback<MileageMarketSummaryItem>() {
    override fun areItemsTheSame(oldItem: MileageMarketSummaryItem, newItem: MileageMarketSummaryItem): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }

    override fun areContentsTheSame(oldItem: MileageMarketSummaryItem, newItem: MileageMarketSummaryItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Mileage market rows are matched by storeIdentifier. The contents check ignores distance, so a
 * location update that moves only the distances does not rebind the rows.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.mileagemarket

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

/**
 * Rows whose only change is the distance count as unchanged.
 */
class SaleMileageStoreIgnoreDistanceCallback : DiffUtil.ItemCallback<MileageMarketSummaryItem>() {
    override fun areItemsTheSame(oldItem: MileageMarketSummaryItem, newItem: MileageMarketSummaryItem): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }
    override fun areContentsTheSame(oldItem: MileageMarketSummaryItem, newItem: MileageMarketSummaryItem): Boolean {
        // The old item takes on the new distance before the comparison. For example, an old
        // distance of 120 and a new one of 340, with everything else equal, compare as equal,
        // while a changed name still compares as unequal.
        return oldItem.copy(distance = newItem.distance) == newItem
    }
}

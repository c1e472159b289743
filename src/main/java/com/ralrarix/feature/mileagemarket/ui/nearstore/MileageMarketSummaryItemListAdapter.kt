/*
 * Binds mileage-market summary items into cards that have a fixed minimum height. ListAdapter
 * diffs each new list in the background using StoreSaleMileageInfoSummaryCallback, which decides
 * which rows get rebound. The click listener is stored once and handed to each view holder when
 * that holder is created. Because of this, the listener must be set before the first holders are
 * made.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.feature.mileagemarket.databinding.ItemStoreSaleMileageInfoBinding
import com.syledex.mkseo.passorder.presentation.adapter.mileagemarket.MileageMarketSummaryItemViewHolder

class MileageMarketSummaryItemListAdapter :
    ListAdapter<MileageMarketSummaryItem, MileageMarketSummaryItemViewHolder>(
        StoreSaleMileageInfoSummaryCallback()
    ) {

    /**
     * This stays null until setItemListener runs, and holders created while it is null keep null.
     */
    private var listener: MileageMarketSummaryItemListener? = null

    override fun onBindViewHolder(holder: MileageMarketSummaryItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MileageMarketSummaryItemViewHolder {
        val binding = ItemStoreSaleMileageInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every card gets at least 324dp of height, whatever its content.
        binding.root.minHeight = 324.dp(parent.context)
        return MileageMarketSummaryItemViewHolder(binding, listener)
    }

    fun setItemListener(l: MileageMarketSummaryItemListener) {
        listener = l
    }
}

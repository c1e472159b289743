/*
 * Shows paged mileage trade items as history rows in a RecyclerView. The paging base class uses
 * MileageTradeItemCallback to tell which rows changed. Every view holder gets the same isDeletable
 * flag and click listener, and each bind hands it the item at that position.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageTradeHistoryBinding
import com.ralrarix.feature.mileagemarket.ui.tradehistory.adapter.MileageTradeItemCallback
import com.syledex.mkseo.passorder.presentation.ui.mileagemarket.viewholder.MileageTradeHistoryViewHolder

class MileageTradeHistoryPagingAdapter constructor(
    private val isDeletable: Boolean,
    private val onClickListener: MileageTradeHistoryClickListener,
) : PagingDataAdapter<MileageTradeItem, MileageTradeHistoryViewHolder>(MileageTradeItemCallback()) {

    override fun onBindViewHolder(
        holder: MileageTradeHistoryViewHolder,
        position: Int,
    ) {
        // getItem returns null for a placeholder that has not loaded yet, so onBind is skipped and
        // the row keeps whatever it showed before.
        val mileageTradeItem = getItem(position) ?: return
        holder.onBind(mileageTradeItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MileageTradeHistoryViewHolder {
        // The layout is inflated with attachToParent false because RecyclerView attaches the row
        // view itself.
        return MileageTradeHistoryViewHolder(
            isDeletable = isDeletable,
            binding = ItemMileageTradeHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickListener = onClickListener
        )
    }

    /**
     * The caller implements this, and each callback receives the tapped item.
     */
    interface MileageTradeHistoryClickListener {
        fun onClickMileageItem(mileageTrade: MileageTradeItem)
        fun onClickDeleteMileageItem(mileageTrade: MileageTradeItem)
    }
}

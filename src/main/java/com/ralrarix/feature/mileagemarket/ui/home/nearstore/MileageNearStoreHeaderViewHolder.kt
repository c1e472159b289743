/*
 * Header row of the near-store list. A tap anywhere on the row calls onClickHeader, and does
 * nothing if the adapter had no listener when this holder was created.
 */
package com.ralrarix.feature.mileagemarket.ui.home.nearstore

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.ItemHeaderNearStoreBinding

class MileageNearStoreHeaderViewHolder(
    binding: ItemHeaderNearStoreBinding,
    private val clickListener: MileageNearStoreItemRcvAdapter.ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnSingleClickListener {
            clickListener?.onClickHeader()
        }
    }
}

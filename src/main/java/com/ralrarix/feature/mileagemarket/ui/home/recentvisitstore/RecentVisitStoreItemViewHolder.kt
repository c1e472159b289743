/*
 * Shows one visited store as a card with its image, name and post-count text, and reports taps on
 * the card with whichever item was bound to it last.
 */
package com.ralrarix.feature.mileagemarket.ui.home.recentvisitstore

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.feature.mileagemarket.databinding.ItemRecentVisitStoreBinding

class RecentVisitStoreItemViewHolder(
    private val binding: ItemRecentVisitStoreBinding,
    private val onClickItem: (RecentVisitStoreItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until onBind first runs, so a tap before then does nothing; rebinding a recycled holder
     * replaces it, so the one listener set in init stays correct.
     */
    private var recentVisitStoreItem: RecentVisitStoreItem? = null

    init {
        binding.cardStore.setOnSingleClickListener {
            recentVisitStoreItem?.let(onClickItem)
        }
    }

    fun onBind(item: RecentVisitStoreItem) {
        recentVisitStoreItem = item
        binding.imgStore.setImagePathWithBaseUrl(item.storeImage, null, true)

        binding.txtStoreName.text = item.storeName
        binding.txtSellMileagePostCount.text = item.postCountTitle
    }
}

/*
 * Binds one near-store summary into a card showing the store image, name and post count. Card taps
 * are reported, with the bound store, through the adapter's listener if one was set. The handler
 * is installed once, and onBind replaces the stored store, so a recycled holder reports its
 * current store.
 */
package com.ralrarix.feature.mileagemarket.ui.home.nearstore

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.util.formatMoney
import com.ralrarix.feature.mileagemarket.databinding.ItemNearStoreBinding

class MileageNearStoreItemViewHolder(
    private val binding: ItemNearStoreBinding,
    private val itemClickListener: MileageNearStoreItemRcvAdapter.ItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null before the first bind, so an early tap on the card is ignored.
     */
    private var nearStore: MileageMarketSummaryItem? = null

    init {
        binding.cardStore.setOnSingleClickListener {
            nearStore?.let {
                itemClickListener?.onClickItem(it)
            }
        }
    }

    fun onBind(store: MileageMarketSummaryItem) {
        nearStore = store
        with(binding) {
            imgStore.setImagePathWithBaseUrl(
                imagePath = store.storeImageUrl,
                requestOptions = RequestOptions().fitCenter()
            )
            txtStoreName.text = store.storeName
            // Counts of 10000 and above are capped at the literal "9,999+"; for example, 12000
            // shows "판매글 9,999+". Counts of 9999 and below go through formatMoney.
            txtPostCount.text =
                "판매글 ${if (store.postCount > 9999) "9,999+" else store.postCount.formatMoney()}"
        }
    }
}

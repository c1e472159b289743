/*
 * A `ListAdapter` whose rows are diffed by `StoreSaleMileageInfoSummaryCallback` and shown through
 * `StoreMarketItemViewHolder`. The fold flag and the click listener are passed into the holders.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.feature.mileagemarket.ui.nearstore.StoreSaleMileageInfoSummaryCallback
import com.syledex.mkseo.passorder.databinding.ItemMarketStoreHorizontalBinding

class StoreMarketListAdapter : ListAdapter<MileageMarketSummaryItem, StoreMarketItemViewHolder>(StoreSaleMileageInfoSummaryCallback()) {

    /**
     * Only applied when a row is bound; rows already shown need to be bound again to pick up a
     * change.
     */
    private var isFold = false

    /**
     * Given to each holder when it is created, so `setItemListener` has to be called before any
     * holders exist. Holders created earlier keep the earlier value, which may be null.
     */
    private var listener : ItemListener? = null

    interface  ItemListener {
        fun onClickItem(item : MileageMarketSummaryItem)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StoreMarketItemViewHolder {
        val binding = ItemMarketStoreHorizontalBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return StoreMarketItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: StoreMarketItemViewHolder, position: Int) {
        holder.onBind(currentList[position], isFold)
    }

    /**
     * Gives the same result as `ListAdapter`'s own count.
     */
    override fun getItemCount() = currentList.size

    fun setIsFold(fold : Boolean) {
        this.isFold = fold
    }

    fun setItemListener(listener : ItemListener) {
        this.listener = listener
    }
}

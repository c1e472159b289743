/*
 * Shows hot-sell mileage items in a RecyclerView. Submitted lists are diffed with
 * HotSellMileageItemDiffUtilCallback, and each new view holder gets the item-click callback that
 * is current when the holder is created.
 */
package com.ralrarix.feature.mileagemarket.ui.home.hotmileage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import com.ralrarix.feature.mileagemarket.databinding.ItemHotSellMileageBinding

class HotSellMileageItemRcvAdapter : ListAdapter<HotSellMileageItem, HotSellMileageItemViewHolder>(
    HotSellMileageItemDiffUtilCallback()
) {

    /**
     * Starts as a no-op. Each holder keeps the callback it was given in onCreateViewHolder, so
     * replacing this later reaches only holders created afterwards.
     */
    private var onClickItem: (item: HotSellMileageItem) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotSellMileageItemViewHolder {
        val binding = ItemHotSellMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotSellMileageItemViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: HotSellMileageItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    /**
     * Call this before the list is shown, because holders that already exist keep their old
     * callback.
     */
    fun setOnClickItem(l: (item: HotSellMileageItem) -> Unit ) {
        onClickItem = l
    }
}

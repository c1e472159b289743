/*
 * Lets a list adapter diff hot-selling mileage posts: rows match by sale post identifier, and a
 * matched row is rebound only when equals reports the new item differs.
 */
package com.ralrarix.feature.mileagemarket.ui.home.hotmileage

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem

class HotSellMileageItemDiffUtilCallback : DiffUtil.ItemCallback<HotSellMileageItem>() {
    override fun areItemsTheSame(oldItem: HotSellMileageItem, newItem: HotSellMileageItem): Boolean {
        // A hot item is one sale post.
        return oldItem.sellPostIdentifier == newItem.sellPostIdentifier
    }

    override fun areContentsTheSame(oldItem: HotSellMileageItem, newItem: HotSellMileageItem): Boolean {
        return oldItem == newItem
    }
}

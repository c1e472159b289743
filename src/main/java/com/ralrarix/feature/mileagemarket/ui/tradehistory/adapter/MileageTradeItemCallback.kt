/*
 * Lets DiffUtil match trade history rows across list updates by post identifier. It then compares
 * whole items with equals to decide whether a matched row needs rebinding.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem

class MileageTradeItemCallback : DiffUtil.ItemCallback<MileageTradeItem>() {
    override fun areItemsTheSame(oldItem: MileageTradeItem, newItem: MileageTradeItem): Boolean {
        // A trade history row is one sale post.
        return oldItem.postIdentifier == newItem.postIdentifier
    }

    override fun areContentsTheSame(oldItem: MileageTradeItem, newItem: MileageTradeItem): Boolean {
        return oldItem == newItem
    }
}

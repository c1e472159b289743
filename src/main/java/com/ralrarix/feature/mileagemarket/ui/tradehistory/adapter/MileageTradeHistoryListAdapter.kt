/*
 * Shows trade-history items in a ListAdapter that diffs them with MileageTradeItemCallback. Each
 * created holder receives the deletable flag and the current listener, and binding passes the item
 * at each position to the holder.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageTradeHistoryBinding

class MileageTradeHistoryListAdapter(
    private val deletable:Boolean
) : ListAdapter<MileageTradeItem, MileageTradeHistoryItemViewHolder>(MileageTradeItemCallback()) {
    private var listener: ItemListener? = null
    interface ItemListener {
        fun onClickItem(item: MileageTradeItem)
        fun onClickDelete(item: MileageTradeItem, position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MileageTradeHistoryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMileageTradeHistoryBinding.inflate(inflater,parent,false)

        // The listener is passed into each holder's constructor, so setItemListener must be called
        // before holders are created. Holders made earlier keep the listener they were given, or
        // null.
        return MileageTradeHistoryItemViewHolder(binding,listener,deletable)
    }

    override fun onBindViewHolder(
        holder: MileageTradeHistoryItemViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.onBind(item)
    }
    fun setItemListener(l: ItemListener) {
        this.listener = l
    }
}

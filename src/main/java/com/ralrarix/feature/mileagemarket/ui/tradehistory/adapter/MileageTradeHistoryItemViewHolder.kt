/*
 * Shows one trade-history entry and reports taps on the row or its delete button to the adapter's
 * optional listener. Both handlers are set once in init and read the item stored by onBind, so a
 * recycled holder acts on the item it was last bound to.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageTradeHistoryBinding

class MileageTradeHistoryItemViewHolder(
    private val binding: ItemMileageTradeHistoryBinding,
    private val listener: MileageTradeHistoryListAdapter.ItemListener?,
    private val deletable: Boolean
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first onBind, so taps before binding do nothing.
     */
    private var _item: MileageTradeItem? = null
    init{
        itemView.setOnSingleClickListener {
            _item?.let { item ->
                listener?.onClickItem(item)
            }
        }
        binding.txtOriginalPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.btnDelete.setOnSingleClickListener {
            _item?.let { item ->
                listener?.onClickDelete(item,bindingAdapterPosition)
            }
        }
    }
    fun onBind(item: MileageTradeItem){
        _item = item
        binding.item = item
        // Delete shows only when the adapter allows deletion, the post is the user's own and it is
        // not sold out.
        binding.btnDelete.visibility = if(deletable && item.isMyPost && !item.isSoldOut)  View.VISIBLE else View.GONE
    }
}

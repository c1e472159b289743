/*
 * Binds one reward history row and reports taps on its store name, date or detail button. The
 * click handlers are set once in init. onBind stores the current item, so a later tap reports
 * whichever item was bound last, even after the holder is recycled.
 */
package com.ralrarix.receiptevent.event.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventRewardHistoryBinding

class ReceiptEventRewardHistoryViewHolder(
    private val binding: ItemReceiptEventRewardHistoryBinding,
    private val clickListener: ReceiptEventRewardHistoryListAdapter.ItemClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind.
     */
    private var _historyItem: ReceiptRewardHistoryItem? = null

    init {
        binding.txtStoreName.setOnSingleClickListener {
            clickItem()
        }
        binding.txtDate.setOnSingleClickListener {
            clickItem()
        }
        binding.btnStoreDetail.setOnSingleClickListener {
            clickItem()
        }
    }

    private fun clickItem() {
        clickListener?.let {
            // Returns without calling the listener when no item has been bound yet, so a tap
            // before the first onBind is ignored.
            _historyItem ?: return
            it.onClickItem(_historyItem!!)
        }
    }

    fun onBind(historyItem: ReceiptRewardHistoryItem, itemCount: Int) {
        _historyItem = historyItem

        binding.txtStoreName.text = historyItem.storeName

        binding.txtDate.text = historyItem.date

        // formatMoney formats the number, and the text adds a leading plus sign and a trailing 원.
        binding.txtReward.text = "+" + "${formatMoney(historyItem.reward)}원"

        // Hide the divider below the last item
        binding.divider.isVisible = bindingAdapterPosition != itemCount - 1
    }


}

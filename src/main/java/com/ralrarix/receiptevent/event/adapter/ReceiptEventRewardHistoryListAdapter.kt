/*
 * Shows receipt reward history rows and forwards row taps to a listener supplied by the caller.
 * The adapter holds the listener and passes it to each view holder when the holder is created.
 * Binding passes the item and the total item count so the holder can treat the last row
 * differently.
 */
package com.ralrarix.receiptevent.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventRewardHistoryBinding
import com.ralrarix.receiptevent.event.diffutil.ReceiptRewardHistoryItemCallback

class ReceiptEventRewardHistoryListAdapter : ListAdapter<ReceiptRewardHistoryItem, ReceiptEventRewardHistoryViewHolder>(ReceiptRewardHistoryItemCallback()) {

    private var clickListener: ItemClickListener? = null

    fun interface ItemClickListener {
        fun onClickItem(historyItem: ReceiptRewardHistoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptEventRewardHistoryViewHolder {
        val binding = ItemReceiptEventRewardHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is captured when the holder is created. setOnItemClickListener must
        // therefore be called before rows are created, because holders built earlier keep a null
        // listener and ignore taps.
        return ReceiptEventRewardHistoryViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ReceiptEventRewardHistoryViewHolder, position: Int) {
        val item = currentList[position]
        // itemCount is the size of the current list. The holder compares it with its own position
        // to find the last row.
        holder.onBind(item, itemCount)
    }

    fun setOnItemClickListener(l: ItemClickListener) {
        clickListener = l
    }
}

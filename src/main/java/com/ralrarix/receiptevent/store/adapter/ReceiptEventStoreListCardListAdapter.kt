/*
 * Shows store summaries as cards through a ListAdapter, which compares each submitted list with
 * the item callback. Each holder gets the click listener once, when it is created. A listener set
 * after some holders exist never reaches those holders, so it should be set before the list is
 * first shown. The subscribe update builds a new list of copied items and submits it, leaving the
 * current items untouched.
 */
package com.ralrarix.receiptevent.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListCardBinding
import com.ralrarix.receiptevent.store.adapter.diffutil.ReceiptEventStoreSummaryItemCallback
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreListCardListAdapter :
    ListAdapter<ReceiptEventStoreSummary, ReceiptEventStoreListCardViewHolder>(
        ReceiptEventStoreSummaryItemCallback()
    ) {

    /**
     * Stays null until setStoreCardClickListener runs, and holders created while it is null ignore
     * card and button taps.
     */
    private var listener: ReceiptEventStoreCardClickListener? = null

    /**
     * Every item whose hostIdentifier matches is copied with isSubscribedNoti set to true, so
     * duplicate hosts all change. If nothing matches, the same items are still submitted as a new
     * list.
     */
    fun updateToSubscribedStoreItem(preStoreHostIdentifier: String) {
        val newList = currentList.map {
            if (it.hostIdentifier == preStoreHostIdentifier) {
                it.copy(isSubscribedNoti = true)
            } else it
        }
        submitList(newList)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptEventStoreListCardViewHolder {
        val binding = ItemReceiptEventStoreListCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is read at this moment, not at click time, so later calls to
        // setStoreCardClickListener only affect holders made afterwards.
        return ReceiptEventStoreListCardViewHolder(
            binding = binding,
            listener = this.listener
        )
    }

    override fun onBindViewHolder(holder: ReceiptEventStoreListCardViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    fun setStoreCardClickListener(l: ReceiptEventStoreCardClickListener) {
        this.listener = l
    }
}

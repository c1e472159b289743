/*
 * Shows store search results in a list and passes the current search keyword to each row it binds.
 * The diff callback holds the keyword. updateStoreItem sets the keyword before it submits the
 * list, so the diff and the later reset check both see the new keyword.
 * updateToSubscribedStoreItem resubmits the list with subscribed copies of the matching items.
 */
package com.ralrarix.receiptevent.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListCardBinding
import com.ralrarix.receiptevent.search.diffutil.ReceiptEventSummarySearchItemCallback
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreSearchListAdapter(
    private val searchItemCallback: ReceiptEventSummarySearchItemCallback = ReceiptEventSummarySearchItemCallback(),
) : ListAdapter<ReceiptEventStoreSummary, ReceiptEventStoreSearchViewHolder>(searchItemCallback) {

    /**
     * This is read only in onCreateViewHolder, so it must be set before rows are created. Holders
     * that already exist keep the listener they were built with.
     */
    private var itemClickListener: ReceiptEventStoreCardClickListener? = null

    fun updateToSubscribedStoreItem(hostIdentifier: String) {
        submitList(
            currentList.map {
                if (it.hostIdentifier == hostIdentifier) {
                    // Only matching items are replaced by copies. Every other item keeps the same
                    // instance.
                    it.copy(
                        isSubscribedNoti = true,
                    )
                } else {
                    it
                }
            },
        )
    }

    fun updateStoreItem(
        listItem: List<ReceiptEventStoreSummary>,
        searchKeyword: String,
        onResetItemList: () -> Unit,
    ) {
        searchItemCallback.setKeyword(
            searchKeyword = searchKeyword,
        )

        // The commit callback runs after the new list is applied, so onResetItemList sees the
        // updated items.
        submitList(listItem) {
            if (searchItemCallback.isChangeKeyword()) {
                onResetItemList()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ReceiptEventStoreSearchViewHolder {
        return ReceiptEventStoreSearchViewHolder(
            binding = ItemReceiptEventStoreListCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            itemClickListener = itemClickListener,
        )
    }

    override fun onBindViewHolder(holder: ReceiptEventStoreSearchViewHolder, position: Int) {
        // The keyword is read at bind time, so it always matches the last one passed to
        // updateStoreItem.
        holder.onBind(
            storeSummary = getItem(position),
            searchKeyword = searchItemCallback.getKeyword(),
        )
    }

    fun setItemClickListener(listener: ReceiptEventStoreCardClickListener?) {
        itemClickListener = listener
    }
}

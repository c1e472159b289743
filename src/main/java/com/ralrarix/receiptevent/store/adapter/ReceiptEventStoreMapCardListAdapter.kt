/*
 * Backs the store cards on the map with a ListAdapter of ReceiptEventStoreSummary, diffed by
 * ReceiptEventStoreSummaryItemCallback. The adapter keeps a base latitude/longitude and a click
 * listener and passes them to each ReceiptEventStoreMapCardViewHolder. The listener is captured
 * when a holder is created, so setStoreCardClickListener must run before the RecyclerView creates
 * holders. updateBaseLocation only changes what later binds receive.
 */
package com.ralrarix.receiptevent.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreMapCardBinding
import com.ralrarix.receiptevent.store.adapter.diffutil.ReceiptEventStoreSummaryItemCallback
import com.ralrarix.receiptevent.ui.listener.ReceiptEventStoreCardClickListener

class ReceiptEventStoreMapCardListAdapter :
    ListAdapter<ReceiptEventStoreSummary, ReceiptEventStoreMapCardViewHolder>(
        ReceiptEventStoreSummaryItemCallback()
    ) {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var clickListener: ReceiptEventStoreCardClickListener? = null

    /**
     * Rebuilds the whole list, copying every item whose hostIdentifier matches with
     * isSubscribedNoti set to true. If several stores share that host, all of them are flipped.
     * submitList then diffs the new list, so only the changed cards rebind.
     */
    fun updateToSubscribedStoreItem(preStoreHostIdentifier: String) {
        submitList(this.currentList.map {
            if (it.hostIdentifier == preStoreHostIdentifier) {
                return@map it.copy(isSubscribedNoti = true)
            }
            it
        })
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItemAtPosition(position: Int) = kotlin.runCatching {
        currentList[position]
    }.getOrNull()

    /**
     * Matches on storeIdentifier and returns -1, not null, when no item matches.
     */
    fun getPosition(item: ReceiptEventStoreSummary) = kotlin.runCatching {
        currentList.indexOfFirst { it.storeIdentifier == item.storeIdentifier }
    }.getOrNull()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptEventStoreMapCardViewHolder {
        val binding = ItemReceiptEventStoreMapCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The holder keeps this listener for its whole life. A listener set after creation does
        // not reach existing holders.
        return ReceiptEventStoreMapCardViewHolder(
            binding, clickListener
        )
    }

    override fun onBindViewHolder(holder: ReceiptEventStoreMapCardViewHolder, position: Int) =
        currentList[position].let { storeCard ->
            holder.onBind(storeCard, latitude, longitude)
        }

    fun setStoreCardClickListener(listener: ReceiptEventStoreCardClickListener) {
        clickListener = listener
    }

    /**
     * Nothing is notified here, so visible cards keep their old distance until they are bound
     * again.
     */
    fun updateBaseLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}

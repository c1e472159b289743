/*
 * Feeds store summary cards to the map list, diffing submitted items with
 * SaleMileageStoreIgnoreDistanceCallback. Each holder gets the listener when it is created and the
 * stored current position each time it is bound. setItemListener must therefore run before any
 * holder is created, because holders made earlier keep a null listener. refreshCurrentPosition
 * only stores the value and notifies nothing, so rows already bound keep their old distance until
 * they are bound again.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.core_ui.model.location.PassorderLatLng
import com.ralrarix.domain.listener.MileageMarketSummaryItemListener
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.syledex.mkseo.passorder.databinding.ItemStoreSaleMileageInfoMapBinding
import com.syledex.mkseo.passorder.presentation.diffutil.mileagemarket.SaleMileageStoreIgnoreDistanceCallback

class MileageMarketMapListAdapter :
    ListAdapter<MileageMarketSummaryItem, MileageMarketSummaryMapItemViewHolder>(
        SaleMileageStoreIgnoreDistanceCallback()
    ) {
    private var currentPosition: PassorderLatLng? = null
    private var listener: MileageMarketSummaryItemListener? = null

    /**
     * The callback runs only after the diff is committed, so getItemAtPosition and
     * getStoreIdentifierList see itemList from inside it.
     */
    fun setItemList(itemList: List<MileageMarketSummaryItem>, itemCommitCallback: () -> Unit) {
        submitList(itemList) {
            itemCommitCallback()
        }
    }

    /**
     * Returns null when the position is out of range: with 3 items, position 3 or -1 gives null,
     * and on an empty list every position does.
     */
    fun getItemAtPosition(position: Int): MileageMarketSummaryItem? =
        if (position in 0..currentList.size - 1)
            currentList[position]
        else null

    /**
     * Identifiers come out in the same order as the committed rows.
     */
    fun getStoreIdentifierList(): List<String> = currentList.map { it.storeIdentifier }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MileageMarketSummaryMapItemViewHolder =
        ItemStoreSaleMileageInfoMapBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            MileageMarketSummaryMapItemViewHolder(it, listener)
        }

    override fun onBindViewHolder(holder: MileageMarketSummaryMapItemViewHolder, position: Int) {
        holder.onBind(getItem(position), currentPosition)
    }

    fun refreshCurrentPosition(position: PassorderLatLng?) {
        this.currentPosition = position
    }

    fun setItemListener(l: MileageMarketSummaryItemListener) {
        this.listener = l
    }
}

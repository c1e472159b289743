/*
 * Shows one header row at position 0, followed by near-store summary items. Lists are diffed by a
 * separate AsyncListDiffer whose callback shifts each reported position down by one. submitList
 * and getCurrentList are overridden to go through that differ, so adapter position p maps to list
 * index p - 1. getItemCount adds one for the header, so an empty or null list still shows the
 * header alone.
 */
package com.ralrarix.feature.mileagemarket.ui.home.nearstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.feature.mileagemarket.databinding.ItemHeaderNearStoreBinding
import com.ralrarix.feature.mileagemarket.databinding.ItemNearStoreBinding
import com.ralrarix.feature.mileagemarket.ui.nearstore.StoreSaleMileageInfoSummaryCallback

class MileageNearStoreItemRcvAdapter : ListAdapter<MileageMarketSummaryItem, RecyclerView.ViewHolder>(
    StoreSaleMileageInfoSummaryCallback()
) {

    /**
     * The ordinals serve as the view type ids returned by getItemViewType and checked in
     * onCreateViewHolder.
     */
    private enum class Type {
        HEADER,
        ITEM;
    }

    /**
     * Stays null until setItemClickListener is called. Holders copy this value when they are
     * created.
     */
    private var itemListener: ItemClickListener? = null

    // ListAdapter's own differ reports list indices as rows, so lists go through this one, which
    // reports them one row down, below the header.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(StoreSaleMileageInfoSummaryCallback()).build())

    /**
     * Both overloads are routed to differ, so ListAdapter's inherited differ never receives a
     * list. getCurrentList is overridden to match, which makes item count and binding read the
     * same list.
     */
    override fun submitList(list: List<MileageMarketSummaryItem>?) = differ.submitList(list)

    override fun submitList(list: List<MileageMarketSummaryItem>?, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    override fun getCurrentList(): List<MileageMarketSummaryItem> = differ.currentList

    /**
     * Example: with three items, getItemCount is 4; position 0 is the header, and positions 1 to 3
     * show list indices 0 to 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            Type.HEADER.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any viewType other than the header's ordinal builds an item holder.
        val holder =if (viewType == Type.HEADER.ordinal) {
            ItemHeaderNearStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                MileageNearStoreHeaderViewHolder(this, itemListener)
            }
        } else {
            ItemNearStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
                MileageNearStoreItemViewHolder(this, itemListener)
            }
        }

        return holder
    }

    /**
     * The header holder has nothing to bind, so only item holders are handled here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MileageNearStoreItemViewHolder) {
            // Position 0 is the header, so list items are shifted by one
            runCatching {
                holder.onBind(currentList[position - 1])
            }
        }
    }

    /**
     * An empty list gives 1, which is the header only.
     */
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    /**
     * Call this before holders are created, because existing holders keep the listener they were
     * given.
     */
    fun setItemClickListener(l: ItemClickListener) {
        itemListener = l
    }

    /**
     * The header row calls onClickHeader, and each store card calls onClickItem with its bound
     * item.
     */
    interface ItemClickListener {
        fun onClickHeader()
        fun onClickItem(item: MileageMarketSummaryItem)
    }
}

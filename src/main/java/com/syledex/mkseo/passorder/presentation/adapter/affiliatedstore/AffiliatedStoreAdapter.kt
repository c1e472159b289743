/*
 * Lists store summaries below a single fixed header row: position 0 is always the header, and
 * store i sits at position i + 1. Callers submit lists through the public stores differ. It
 * compares lists with ResponseStoreSummaryCallback and reports changes through a callback that
 * shifts each position by one. getItemCount and onBindViewHolder read currentList with the same
 * offset, so the header still shows when the list is empty.
 */
package com.syledex.mkseo.passorder.presentation.adapter.affiliatedstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.syledex.mkseo.passorder.databinding.HeaderAffiliatedStoreBinding
import com.syledex.mkseo.passorder.databinding.ItemAffiliatedStoreBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.ResponseStoreSummaryCallback

class AffiliatedStoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A custom ListUpdateCallback is used instead of the adapter itself, because raw store indexes
     * would land one row too high and hit the header.
     */
    val stores = AsyncListDiffer(object : ListUpdateCallback {
        // The differ counts stores from 0, so each update is reported one row down, below the header.
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(ResponseStoreSummaryCallback()).build())

    private enum class ItemType {
        HEADER, ITEM
    }

    override fun getItemViewType(position: Int): Int {
        // Only the very first row is the header; every other position is a store, whatever the
        // list size.
        return if (position == 0) ItemType.HEADER.ordinal else ItemType.ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemType.HEADER.ordinal) {
            val binding = HeaderAffiliatedStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderAffiliatedStoreViewHolder(binding)
        }

        val binding = ItemAffiliatedStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AffiliatedStoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Adds one for the header, so an empty list gives a count of 1.
        return stores.currentList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AffiliatedStoreViewHolder) {
            // Subtracts one to undo the header offset: position 1 reads store 0. The header holder
            // never reaches this line, because it is not an AffiliatedStoreViewHolder.
            stores.currentList[position - 1].also {
                holder.onBind(it)
            }
        }
    }

    class HeaderAffiliatedStoreViewHolder(private val binding: HeaderAffiliatedStoreBinding) : RecyclerView.ViewHolder(binding.root)

    class AffiliatedStoreViewHolder(private val binding: ItemAffiliatedStoreBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: ResponseStoreSummary) {
            // Hands the summary to the layout's data-binding variable, which fills the row's
            // views.
            binding.store = data

        }
    }
}

package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.syledex.mkseo.passorder.databinding.ItemFilterBinding

/**
 * The filter and sort chips above a store list. A chip is the same item when it is the same kind
 * with the same query key; any other change of its state rebinds it.
 */
class StoreFilterAndSortAdapter(
    private val onItemClicked: (StoreFilterAndSort) -> Unit
) : ListAdapter<StoreFilterAndSort, StoreFilterAndSortViewHolder>(
    object : DiffUtil.ItemCallback<StoreFilterAndSort>() {
        override fun areItemsTheSame(oldItem: StoreFilterAndSort, newItem: StoreFilterAndSort): Boolean =
            oldItem::class == newItem::class && oldItem.transferQueryKey == newItem.transferQueryKey

        override fun areContentsTheSame(oldItem: StoreFilterAndSort, newItem: StoreFilterAndSort): Boolean =
            oldItem == newItem
    }
) {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StoreFilterAndSortViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StoreFilterAndSortViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: StoreFilterAndSortViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}

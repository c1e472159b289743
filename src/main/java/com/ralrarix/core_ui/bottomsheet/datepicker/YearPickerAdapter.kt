/*
 * Displays the selectable years as a horizontal row of items, one ItemYearSeekBinding per Int
 * year, bound through ItemYearMonthViewHolder.onBind. The diff callback uses the year value as
 * both identity and content, so resubmitting equal years causes no item updates.
 */
package com.ralrarix.core_ui.bottomsheet.datepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.core_ui.databinding.ItemYearSeekBinding

class YearPickerAdapter : ListAdapter<Int, ItemYearMonthViewHolder>(
    object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemYearMonthViewHolder(
            ItemYearSeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ItemYearMonthViewHolder, position: Int) =
        holder.onBind(currentList[position])

    override fun getItemCount() = currentList.size
}

/*
 * Shows a list of monthly reward entries in a RecyclerView and diffs updates with the month-reward
 * item callback. Each row inflates the specific-date reward layout without attaching it to the
 * parent. Binding hands the item at that position to the view holder, which formats the month and
 * amount.
 */
package com.ralrarix.receiptevent.event.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.event.receiptevent.SpecificMonthReceiptEventReward
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventSpecificDateRewardBinding
import com.ralrarix.receiptevent.event.diffutil.SpecificMonthReceiptEventRewardItemCallback

class ReceiptEventMonthRewardAdapter : ListAdapter<SpecificMonthReceiptEventReward, ReceiptEventSpecificDateRewardViewHolder>(SpecificMonthReceiptEventRewardItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptEventSpecificDateRewardViewHolder {
        val binding = ItemReceiptEventSpecificDateRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptEventSpecificDateRewardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReceiptEventSpecificDateRewardViewHolder, position: Int) {
        // currentList is the list last given to submitList. RecyclerView supplies the position, so
        // it indexes that list.
        val item = currentList[position]
        holder.onBind(item)
    }
}

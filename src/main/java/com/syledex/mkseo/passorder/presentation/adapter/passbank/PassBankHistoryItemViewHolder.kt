/*
 * Binds one passbook history row and styles it by its place in a date group: the group title shows
 * only on the group's first row, the underline on every row but its last, and the last row gets 20
 * dp of bottom padding instead of 12.
 */
package com.syledex.mkseo.passorder.presentation.adapter.passbank

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.syledex.mkseo.passorder.databinding.ItemPassBankbookHistoryBinding
import com.syledex.mkseo.passorder.domain.util.getDp

class PassBankHistoryItemViewHolder(
    private val binding: ItemPassBankbookHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: PassBankHistoryItem, isGroupFirst: Boolean, isGroupLast: Boolean) {
        binding.item = item
        binding.visibleGroupTitle = isGroupFirst
        binding.visibleUnderLine = !isGroupLast
        binding.layoutContainer.setPadding(0, 0, 0, if (isGroupLast) 20.getDp() else 12.getDp())
    }
}

/*
 * Keeps the passbook history rows in one mutable list, which is either replaced wholesale or grown
 * from a longer list. While binding, it works out each row's grouping by comparing its groupDate
 * with its neighbours, then passes the flags to the view holder.
 */
package com.syledex.mkseo.passorder.presentation.adapter.passbank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.passbank.PassBankHistoryItem
import com.syledex.mkseo.passorder.databinding.ItemPassBankbookHistoryBinding

class PassBankHistoryListAdapter : RecyclerView.Adapter<PassBankHistoryItemViewHolder>() {

    private val historyItemList = mutableListOf<PassBankHistoryItem>()

    @SuppressLint("NotifyDataSetChanged")
    fun resetItemList(itemList: List<PassBankHistoryItem>) {
        this.historyItemList.clear()
        this.historyItemList.addAll(itemList)
        this.notifyDataSetChanged()
    }

    fun addItemList(addItemList: List<PassBankHistoryItem>) {
        // Both methods take the whole list, not only the new rows; a list the same size as the
        // current one is ignored, even if its items differ.
        if (historyItemList.size == addItemList.size) return

        // last position of the list before replacing it
        val prevLastPosition = historyItemList.size - 1
        val addSize = addItemList.size - historyItemList.size
        historyItemList.clear()
        historyItemList.addAll(addItemList)
        // Rebinds the former last row, because its underline and padding depend on whether a row
        // now follows it, and announces the rows added after it.
        if (prevLastPosition >= 0) this.notifyItemChanged(prevLastPosition)
        // From an empty list, prevLastPosition is -1, so nothing is rebound and rows are inserted
        // from 0; going from 10 rows to 15 rebinds row 9 and inserts rows 10 to 14.
        this.notifyItemRangeInserted(prevLastPosition + 1, addSize)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassBankHistoryItemViewHolder {
        val binding = ItemPassBankbookHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PassBankHistoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PassBankHistoryItemViewHolder,
        position: Int
    ) {
        val prevItem = if (position == 0) null else historyItemList[position - 1]
        val curItem = historyItemList[position]
        val nextItem = if (position == historyItemList.size - 1) null else historyItemList[position + 1]

        // With groupDates A, A, B, row 0 is first only, row 1 is last only, and row 2 is both
        // first and last.
        val isGroupFirst = prevItem == null || prevItem.groupDate != curItem.groupDate
        val isGroupLast = nextItem == null || nextItem.groupDate != curItem.groupDate

        holder.onBind(curItem, isGroupFirst, isGroupLast)
    }

    override fun getItemCount(): Int {
        return historyItemList.size
    }

}

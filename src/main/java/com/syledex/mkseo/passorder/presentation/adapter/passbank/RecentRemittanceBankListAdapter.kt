/*
 * Lists recent remittance accounts, replacing the whole list on each update, and passes one shared
 * click listener to every view holder it creates.
 */
package com.syledex.mkseo.passorder.presentation.adapter.passbank

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.syledex.mkseo.passorder.databinding.ItemPassbankRecentAccountBinding

class RecentRemittanceBankListAdapter : RecyclerView.Adapter<RecentRemittanceBankItemViewHolder>() {

    fun interface ItemListener {
        fun onClickItem(item: RecentRemittanceBankItem)
    }

    private var itemList: List<RecentRemittanceBankItem> = listOf()

    private var listener: ItemListener? = null

    /**
     * Keeps a reference to the caller's list, not a copy, and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItemList(itemList: List<RecentRemittanceBankItem>) {
        this.itemList = itemList
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecentRemittanceBankItemViewHolder {
        val binding = ItemPassbankRecentAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The listener is read here, when a holder is created, so setItemListener must run before
        // the first rows are laid out; holders made earlier keep the old or null listener.
        return RecentRemittanceBankItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: RecentRemittanceBankItemViewHolder,
        position: Int
    ) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItemListener(l: ItemListener) {
        this.listener = l
    }

}

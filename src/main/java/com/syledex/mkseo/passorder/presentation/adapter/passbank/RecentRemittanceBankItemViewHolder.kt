/*
 * Shows one recent remittance account and reports taps on its card to the listener handed over at
 * construction, using the item stored by the latest bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.passbank

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.passbank.RecentRemittanceBankItem
import com.syledex.mkseo.passorder.databinding.ItemPassbankRecentAccountBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class RecentRemittanceBankItemViewHolder(
    private val binding: ItemPassbankRecentAccountBinding,
    private val listener: RecentRemittanceBankListAdapter.ItemListener?,
) : RecyclerView.ViewHolder(binding.root) {

    private var item: RecentRemittanceBankItem? = null

    /**
     * The handler is set once per holder and reads the item field, so a rebound holder reports its
     * current item; taps before the first bind do nothing.
     */
    init {
        binding.cardBank.setOnSingleClickListener {
            item?.let {
                listener?.onClickItem(it)
            }
        }
    }

    fun onBind(item: RecentRemittanceBankItem) {
        binding.item = item
        this.item = item
    }
}

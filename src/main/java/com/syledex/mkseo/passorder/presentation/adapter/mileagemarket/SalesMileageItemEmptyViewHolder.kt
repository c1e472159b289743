/*
 * Holds the empty-state row of the sales list. Its button forwards single clicks to the optional
 * EmptyListener and does nothing when none was passed.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.listener.EmptyListener
import com.syledex.mkseo.passorder.databinding.ItemSalesMileageEmptyBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class SalesMileageItemEmptyViewHolder(
    private val binding: ItemSalesMileageEmptyBinding,
    private val emptyListener: EmptyListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnEmpty.setOnSingleClickListener { emptyListener?.onTouchEmptyButton() }
    }

}

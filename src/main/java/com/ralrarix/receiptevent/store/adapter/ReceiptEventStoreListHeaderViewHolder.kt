/*
 * Wires the header's promotion button, once at creation, to the callback the adapter passes in,
 * and never changes it afterwards.
 */
package com.ralrarix.receiptevent.store.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoreListHeaderBinding

class ReceiptEventStoreListHeaderViewHolder(
    private val binding: ItemReceiptEventStoreListHeaderBinding,
    private val onClickPromotion: () -> Unit = {}
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnShowPromotion.setOnSingleClickListener {
            onClickPromotion()
        }
    }
}

/*
 * Binds a GiftBoxRecommend to its layout through data binding and forwards taps anywhere on the
 * row to a callback that receives no item data.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftBoxRecommend
import com.syledex.mkseo.passorder.databinding.ItemGiftBoxRecommendBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftBoxRecommendViewHolder(private val binding: ItemGiftBoxRecommendBinding,
                                 private val onItemClick: () -> Unit): RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener is attached once per holder in init rather than in onBind, so recycling
        // never stacks extra listeners.
        binding.root.setOnSingleClickListener {
            onItemClick()
        }
    }

    fun onBind(item: GiftBoxRecommend) {
        binding.data = item
    }
}

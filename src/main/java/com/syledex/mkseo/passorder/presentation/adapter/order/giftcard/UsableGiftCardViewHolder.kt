/*
 * Binds one usable gift card row and reports taps on it with the card and its adapter position.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.syledex.mkseo.passorder.databinding.ItemUsableGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class UsableGiftCardViewHolder(
    private val binding: ItemUsableGiftCardBinding,
    private val onItemClick: (UsableGiftCard, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Latest bound card; null until the first onBind, so taps before then are ignored.
     */
    private var giftCard: UsableGiftCard? = null

    init {
        binding.cardGiftCard.setOnSingleClickListener {
            // The position is read at tap time, so it can be RecyclerView.NO_POSITION if the
            // holder is no longer bound.
            giftCard?.let { item ->
                onItemClick(item, bindingAdapterPosition)
            }
        }
    }

    fun onBind(item: UsableGiftCard) {
        giftCard = item
        binding.giftCard = item
    }
}

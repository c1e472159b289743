/*
 * Received gift cards are matched by identifier across list updates. A matched card is redrawn
 * only when equals finds a change.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.giftcard

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.ReceiveGiftCard

class ReceiveGiftCardItemCallback : DiffUtil.ItemCallback<ReceiveGiftCard>() {
    override fun areItemsTheSame(oldItem: ReceiveGiftCard, newItem: ReceiveGiftCard): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: ReceiveGiftCard, newItem: ReceiveGiftCard): Boolean {
        return oldItem == newItem
    }
}

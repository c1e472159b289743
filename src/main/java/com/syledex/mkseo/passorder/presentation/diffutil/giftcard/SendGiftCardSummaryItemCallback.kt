/*
 * Sent gift card summaries are keyed by giftOrderIdentifier, not by a general identifier. A
 * summary with new fields under the same order rebinds in place.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.giftcard

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.SendGiftCardSummary

class SendGiftCardSummaryItemCallback : DiffUtil.ItemCallback<SendGiftCardSummary>() {
    override fun areItemsTheSame(oldItem: SendGiftCardSummary, newItem: SendGiftCardSummary): Boolean {
        return oldItem.giftOrderIdentifier == newItem.giftOrderIdentifier
    }

    override fun areContentsTheSame(oldItem: SendGiftCardSummary, newItem: SendGiftCardSummary): Boolean {
        return oldItem == newItem
    }
}

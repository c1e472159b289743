/*
 * Gift card search results are matched by identifier, so a result with changed details is rebound
 * in place instead of being removed and inserted.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.giftcard

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.SearchGiftCardData

class SearchGiftCardItemCallback : DiffUtil.ItemCallback<SearchGiftCardData.GiftCardData>() {
    override fun areItemsTheSame(oldItem: SearchGiftCardData.GiftCardData, newItem: SearchGiftCardData.GiftCardData): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: SearchGiftCardData.GiftCardData, newItem: SearchGiftCardData.GiftCardData): Boolean {
        return oldItem == newItem
    }
}

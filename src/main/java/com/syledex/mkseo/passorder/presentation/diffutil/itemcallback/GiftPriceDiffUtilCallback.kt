/*
 * Searched gift products are matched by identifier, so a product whose price changes keeps its row
 * and is just rebound.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.SearchGiftProduct

class GiftPriceDiffUtilCallback : DiffUtil.ItemCallback<SearchGiftProduct>() {
    override fun areItemsTheSame(oldItem: SearchGiftProduct, newItem: SearchGiftProduct): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: SearchGiftProduct, newItem: SearchGiftProduct): Boolean {
        return oldItem == newItem
    }
}

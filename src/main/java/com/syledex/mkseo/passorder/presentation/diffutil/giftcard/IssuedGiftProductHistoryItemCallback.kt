/*
 * Gift product history rows count as the same row when their identifiers match. They are rebound
 * when equals reports any other difference.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.giftcard

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory

class IssuedGiftProductHistoryItemCallback : DiffUtil.ItemCallback<IssuedGiftProductHistory>() {
    override fun areItemsTheSame(oldItem: IssuedGiftProductHistory, newItem: IssuedGiftProductHistory): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: IssuedGiftProductHistory, newItem: IssuedGiftProductHistory): Boolean {
        return oldItem == newItem
    }
}

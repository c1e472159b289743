/*
 * Gift friends are keyed by identifier, as FriendSelectAdapter's rows are. A matched friend
 * rebinds only when equals finds a change.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.giftcard.GiftFriendData

class GiftFriendDataCallback : DiffUtil.ItemCallback<GiftFriendData>() {
    override fun areItemsTheSame(oldItem: GiftFriendData, newItem: GiftFriendData): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: GiftFriendData, newItem: GiftFriendData): Boolean {
        return oldItem == newItem
    }
}

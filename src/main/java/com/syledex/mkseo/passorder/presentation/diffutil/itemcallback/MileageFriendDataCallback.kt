/*
 * Mileage friends are keyed by identifier, and a matched friend is redrawn only when equals finds
 * a difference.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.togethermileage.MileageFriendData

class MileageFriendDataCallback : DiffUtil.ItemCallback<MileageFriendData>() {
    override fun areItemsTheSame(oldItem: MileageFriendData, newItem: MileageFriendData): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: MileageFriendData, newItem: MileageFriendData): Boolean {
        return oldItem == newItem
    }
}

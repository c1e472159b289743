/*
 * Tells DiffUtil how to match nearby store groups between list updates. Two groups count as the
 * same item when their grades match, and as unchanged when the whole values are equal.
 */
package com.ralrarix.receiptevent.event.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup

class NearReceiptEventStoreGroupItemCallback : DiffUtil.ItemCallback<NearReceiptEventStoreGroup>() {
    override fun areItemsTheSame(
        oldItem: NearReceiptEventStoreGroup,
        newItem: NearReceiptEventStoreGroup
    ): Boolean {
        return oldItem.grade == newItem.grade
    }

    override fun areContentsTheSame(
        oldItem: NearReceiptEventStoreGroup,
        newItem: NearReceiptEventStoreGroup
    ): Boolean {
        // Uses the model's equals method, so any change to a compared field causes the row to be
        // rebound.
        return oldItem == newItem
    }

}

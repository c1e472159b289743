/*
 * An adapter for the friend list that shows one row per GiftFriendData. Each row gets the same
 * click callback, and GiftFriendDataCallback matches rows by identifier, so the list updates by
 * diffing.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemFriendSelectListBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.GiftFriendDataCallback

class FriendSelectAdapter(
    private val itemClick: (GiftFriendData) -> Unit
) : ListAdapter<GiftFriendData, FriendSelectViewHolder>(GiftFriendDataCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendSelectViewHolder {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        val binding = ItemFriendSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendSelectViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: FriendSelectViewHolder, position: Int) {
        // getItem reads the list most recently committed through submitList.
        holder.onBind(getItem(position))
    }
}

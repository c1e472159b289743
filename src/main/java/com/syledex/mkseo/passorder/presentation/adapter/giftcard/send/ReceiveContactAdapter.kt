/*
 * Lists editable gift recipients on a ListAdapter, with diffs from GiftFriendContactDataCallback.
 * Every holder shares the delete callback and the toast callback, so the screen decides how
 * deletions and messages are handled.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemReceiveContactBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.GiftFriendContactDataCallback

class ReceiveContactAdapter(
    private val itemClick: (GiftFriendData) -> Unit,
    private val toastMsg: (String) -> Unit
) : ListAdapter<GiftFriendData, ReceiveContactViewHolder>(GiftFriendContactDataCallback()) {

    /**
     * Both callbacks go to every holder created, so one handler serves all rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiveContactViewHolder {
        val binding = ItemReceiveContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiveContactViewHolder(binding, itemClick, toastMsg)
    }

    /**
     * getItem returns the list element itself, and the holder writes edits back into it.
     */
    override fun onBindViewHolder(holder: ReceiveContactViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

}

/*
 * Shows one chosen friend as a row whose close icon hands that friend back through itemClick, so
 * the caller decides how to remove it.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.ellipsize
import com.syledex.mkseo.passorder.databinding.ItemFriendSelectListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class FriendSelectViewHolder(
    private val binding: ItemFriendSelectListBinding,
    private val itemClick: (GiftFriendData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: GiftFriendData) {
        // The contact name is passed through ellipsize with a limit of 6.
        binding.tvName.text = item.contactName.ellipsize(6)
        binding.ivClose.setOnSingleClickListener {
            itemClick(item)
        }
    }
}

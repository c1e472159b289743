/*
 * A row that shows one gift recipient, with the item bound into the layout.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.pay

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemReceiveNameListBinding

class PayReceiveViewHolder(
    private val binding: ItemReceiveNameListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: GiftFriendData) {
        binding.data = item
        // The binding is applied at once, so a recycled row never shows the previous recipient for
        // a frame.
        binding.executePendingBindings()
    }
}

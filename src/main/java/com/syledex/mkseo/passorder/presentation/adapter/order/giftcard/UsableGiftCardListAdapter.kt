/*
 * Lists usable gift cards through a ListAdapter diffed by UsableGiftCardItemCallback, and passes
 * taps on a card to a callback set by the caller.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.UsableGiftCard
import com.syledex.mkseo.passorder.databinding.ItemUsableGiftCardBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.UsableGiftCardItemCallback

class UsableGiftCardListAdapter : ListAdapter<UsableGiftCard, UsableGiftCardViewHolder>(
    UsableGiftCardItemCallback()
) {
    /**
     * No-op until setItemClick is called.
     */
    private var onItemClick: (UsableGiftCard, Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsableGiftCardViewHolder {
        val binding =
            ItemUsableGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callback is copied into each holder when it is created, so setItemClick reaches only
        // holders created after it.
        return UsableGiftCardViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: UsableGiftCardViewHolder, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }

    fun setItemClick(func: (UsableGiftCard, Int) -> Unit) {
        onItemClick = func
    }

}

/*
 * Displays received gift cards with ListAdapter diffing through ReceiveGiftCardItemCallback. A tap
 * hands the bound ReceiveGiftCard itself to the registered callback, not its position.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.syledex.mkseo.passorder.databinding.ItemReceiveGiftCardBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.ReceiveGiftCardItemCallback

class ReceiveGiftCardListAdapter(): ListAdapter<ReceiveGiftCard, ReceiveGiftCardViewHolder>(ReceiveGiftCardItemCallback()) {

    /**
     * Each holder copies this value when it is created, so setOnItemClick must be called before
     * the list is first laid out, or those holders keep the empty default.
     */
    private var onItemClick: (ReceiveGiftCard) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiveGiftCardViewHolder {
        return ItemReceiveGiftCardBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).run {
            ReceiveGiftCardViewHolder(this, onItemClick)
        }
    }

    override fun onBindViewHolder(holder: ReceiveGiftCardViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    fun setOnItemClick(foo: (ReceiveGiftCard) -> Unit) {
        onItemClick = foo
    }
}

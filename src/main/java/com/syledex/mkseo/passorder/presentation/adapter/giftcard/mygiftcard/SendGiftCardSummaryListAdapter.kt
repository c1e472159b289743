/*
 * Shows a list of sent gift orders, one SendGiftCardSummary per row, with diffing done by
 * SendGiftCardSummaryItemCallback. Each view holder gets the listener when it is created, so
 * setItemListener must be called before rows are created. Holders created earlier keep a null
 * listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.syledex.mkseo.passorder.databinding.ItemSendGiftSummaryBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.SendGiftCardSummaryItemCallback

class SendGiftCardSummaryListAdapter :
    ListAdapter<SendGiftCardSummary, SendGiftCardSummaryViewHolder>(SendGiftCardSummaryItemCallback()) {
    interface ItemListener {
        fun onClickItem(item: SendGiftCardSummary.GiftReceiver, giftOrder: SendGiftCardSummary)
        fun onClickToggle(item: SendGiftCardSummary, position: Int)
    }

    private var listener: ItemListener? = null

    /**
     * The listener is read here, once per holder. Later calls to setItemListener do not reach
     * holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendGiftCardSummaryViewHolder =
        SendGiftCardSummaryViewHolder(ItemSendGiftSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    override fun onBindViewHolder(holder: SendGiftCardSummaryViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    fun setItemListener(l: ItemListener) {
        listener = l
    }
}

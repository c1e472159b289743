/*
 * Binds one received gift card and keeps it in a field so that the click listener, which is set up
 * once in init, can report the card that is currently bound. The balance text, its colour and the
 * expiry date row all depend on the card's status.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardStatus
import com.ralrarix.domain.model.giftcard.ReceiveGiftCard
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemReceiveGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ReceiveGiftCardViewHolder(private val binding: ItemReceiveGiftCardBinding,
                                private val onItemClick: (ReceiveGiftCard) -> Unit): RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first onBind, so a tap before binding is ignored. Each bind overwrites it, so
     * a recycled holder reports its current card.
     */
    private var giftCard: ReceiveGiftCard? = null

    init {
        binding.cardGiftCard.setOnSingleClickListener {
            giftCard?.let { it1 -> onItemClick.invoke(it1) }
        }
    }

    fun onBind(item: ReceiveGiftCard) {
        giftCard = item
        binding.giftCard = item

        binding.txtRemainPrice.let {
            // NOT_USED and USING show the remaining balance followed by 원, and every other status
            // shows its title in place of an amount.
            it.text = when(item.status) {
                EnumGiftCardStatus.NOT_USED,
                EnumGiftCardStatus.USING -> "${item.remainPrice.formatMoney()}원"
                else -> item.status.title
            }

            // Usable cards are orange, USED cards are grey800, and every remaining status is
            // grey700.
            it.setTextColor( ContextCompat.getColor(binding.root.context, when(item.status) {
                EnumGiftCardStatus.NOT_USED,
                EnumGiftCardStatus.USING -> R.color.orange500
                EnumGiftCardStatus.USED -> R.color.grey800
                else -> R.color.grey700
            }))
        }

        // The condition is true only for USING and NOT_USED, the same two statuses that show a
        // balance.
        binding.txtExpiryDate.setVisibleOrGone { item.status ==EnumGiftCardStatus.USING || item.status == EnumGiftCardStatus.NOT_USED }
    }
}

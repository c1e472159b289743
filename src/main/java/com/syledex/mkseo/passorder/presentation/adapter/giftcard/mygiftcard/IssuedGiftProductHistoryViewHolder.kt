/*
 * Renders one gift product history entry: it binds the item, picks a price colour from the history
 * type, and writes the price with a 원 suffix and a sign prefix that also depends on the type.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardProductHistoryType
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemIssuedGiftProductHistoryBinding

class IssuedGiftProductHistoryViewHolder(private val binding: ItemIssuedGiftProductHistoryBinding): RecyclerView.ViewHolder(binding.root) {

    fun onBind(history: IssuedGiftProductHistory) {
        binding.item = history
        // REGISTER is orange, CANCEL_PRESENT, REJECT_PRESENT and REFUND are red, and every other
        // type falls back to grey800.
        val color = ContextCompat.getColor(binding.root.context, when(history.type) {
            EnumGiftCardProductHistoryType.REGISTER -> R.color.orange500
            EnumGiftCardProductHistoryType.CANCEL_PRESENT,
            EnumGiftCardProductHistoryType.REJECT_PRESENT,
            EnumGiftCardProductHistoryType.REFUND -> R.color.red500
            else -> R.color.grey800
        })
        binding.txtPrice.setTextColor(color)
        // REGISTER never gets a prefix, whatever the price. For any other type, a price of 3000
        // becomes "+" followed by the formatted 3000 and 원, while zero or a negative value is
        // shown as formatMoney returns it.
        binding.txtPrice.text = if (history.type == EnumGiftCardProductHistoryType.REGISTER) "${history.price.formatMoney()}원"
            else if (history.price > 0) "+${history.price.formatMoney()}원"
            else "${history.price.formatMoney()}원"
    }
}

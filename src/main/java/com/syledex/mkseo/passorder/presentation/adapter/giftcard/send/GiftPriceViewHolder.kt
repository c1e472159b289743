/*
 * Binds one price chip: the formatted price text and a selected state taken from the item. A click
 * reports the item and its current adapter position to the callback.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemPriceChipBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftPriceViewHolder(
    private val binding: ItemPriceChipBinding,
    private val itemClick: (SearchGiftProduct, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SearchGiftProduct, position: Int) {

        // formatMoney output gets a fixed suffix appended, so the shown text is the formatted
        // number followed by that suffix.
        binding.tvPrice.text = "${item.price.formatMoney()}원"
        // The flag is only read here; a click does not change it, so the caller must update items
        // and resubmit.
        binding.tvPrice.isSelected = item.isSelected

        binding.root.setOnSingleClickListener {
            // Passes the position read at click time, not the one this holder was bound at.
            val currentPosition = bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or an update is pending,
            // and such clicks are dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClick.invoke(item, currentPosition)
            }
        }

    }

}

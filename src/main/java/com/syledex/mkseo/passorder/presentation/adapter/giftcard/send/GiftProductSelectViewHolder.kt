/*
 * Binds one product group card: its data-binding variable, the selected state of the card and
 * check icon, and a click that reports the item.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.syledex.mkseo.passorder.databinding.ItemGiftProductSelectBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftProductSelectViewHolder(
    private val binding: ItemGiftProductSelectBinding,
    private val itemClick: (SearchGiftGroupData.GiftProductGroupData, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: SearchGiftGroupData.GiftProductGroupData, position: Int) {
        // Layout expressions read the group from this variable.
        binding.data = item
        binding.cardGift.isSelected = item.isSelected
        binding.ivProductSelect.isSelected = item.isSelected

        // Reports the position captured when the row was bound, not one read at click time.
        binding.root.setOnSingleClickListener {
            itemClick.invoke(item, position)
        }

    }

}

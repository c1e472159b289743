/*
 * Binds one gift product group to its layout through the data variable. The click listener is set
 * again on every onBind and captures that call's item, so a recycled holder reports the group it
 * currently shows.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.SearchGiftGroupData
import com.syledex.mkseo.passorder.databinding.ItemGiftProductBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftProductViewHolder(
    private val binding: ItemGiftProductBinding,
    private val itemClick: (SearchGiftGroupData.GiftProductGroupData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {


    fun onBind(item: SearchGiftGroupData.GiftProductGroupData) {

        binding.let {
            it.data = item
            it.root.setOnSingleClickListener {
                itemClick(item)
            }
        }
    }
}

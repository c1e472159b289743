/*
 * Holds the first consent page, whose image is set once at construction by passing ivGift and a
 * relative asset path to bindingGlide.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpFirstBinding
import com.syledex.mkseo.passorder.presentation.adapter.bindingGlide

class GiftAgreePopUpOneViewHolder(
    private val binding: ItemGiftPopUpFirstBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        bindingGlide(binding.ivGift, "gift/app-static/privacy-terms-agreement-bottom-sheet-1.png")
    }
}

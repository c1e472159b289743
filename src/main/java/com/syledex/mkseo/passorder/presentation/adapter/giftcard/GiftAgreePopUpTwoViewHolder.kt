/*
 * Holds the second consent page, loading its image one time when the holder is built, since the
 * adapter's bind step does nothing.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpSecondBinding
import com.syledex.mkseo.passorder.presentation.adapter.bindingGlide

class GiftAgreePopUpTwoViewHolder(
    private val binding: ItemGiftPopUpSecondBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        bindingGlide(binding.ivGift, "gift/app-static/privacy-terms-agreement-bottom-sheet-2.png")
    }
}

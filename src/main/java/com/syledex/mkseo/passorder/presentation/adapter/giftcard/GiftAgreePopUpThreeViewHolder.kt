/*
 * Holds the third consent page; its image is set once in init from a relative asset path, so
 * rebinding the holder never changes it.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemGiftPopUpThirdBinding
import com.syledex.mkseo.passorder.presentation.adapter.bindingGlide

class GiftAgreePopUpThreeViewHolder(
    private val binding: ItemGiftPopUpThirdBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        bindingGlide(binding.ivGift, "gift/app-static/privacy-terms-agreement-bottom-sheet-3.png")
    }
}

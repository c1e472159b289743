/*
 * Binds a gift card search result by passing the whole item to the binding's data variable and
 * loading the card image with setImagePathWithBaseUrl, whose second argument is null. The item is
 * stored so that the single-click listener, set up once in init, forwards the card currently shown
 * to itemClick.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.syledex.mkseo.passorder.databinding.ItemGiftCardBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftCardViewHolder(
    private val binding: ItemGiftCardBinding,
    private val itemClick: (SearchGiftCardData.GiftCardData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var _item: SearchGiftCardData.GiftCardData? = null

    init {
        binding.root.setOnSingleClickListener {
            _item?.run {
                itemClick(this)
            }
        }
    }

    fun onBind(item: SearchGiftCardData.GiftCardData) {
        _item = item
        binding.let {
            it.data = item
            it.ivCard.setImagePathWithBaseUrl(item.imagePath, null)
        }
    }
}

/*
 * Lists gift prices as chips on a ListAdapter. Rows come from the inherited submitList, which uses
 * GiftPriceDiffUtilCallback to find changed rows. Each holder gets the same click lambda.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.SearchGiftProduct
import com.syledex.mkseo.passorder.databinding.ItemPriceChipBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.GiftPriceDiffUtilCallback

class GiftPriceAdapter(
    private val itemClick: (SearchGiftProduct, Int) -> Unit
) : ListAdapter<SearchGiftProduct, GiftPriceViewHolder>(GiftPriceDiffUtilCallback()) {


    /**
     * Each holder keeps the same itemClick, so every chip reports to one handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPriceViewHolder {
        val binding = ItemPriceChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftPriceViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: GiftPriceViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item, position)
    }
}

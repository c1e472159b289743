/*
 * Shows a list of SalePrice values as price rows. Submitted lists are diffed with
 * SalePriceItemCallback, each row inflates its own ItemPriceSeekBinding into a holder, and binding
 * passes the item at that position to ItemPriceSeekViewHolder.onBind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.syledex.mkseo.passorder.databinding.ItemPriceSeekBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SalePriceItemCallback

class ItemPriceSeekAdapter :
    ListAdapter<SalePrice, ItemPriceSeekViewHolder>(SalePriceItemCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPriceSeekViewHolder =
        ItemPriceSeekBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ItemPriceSeekViewHolder(it)
        }

    override fun onBindViewHolder(holder: ItemPriceSeekViewHolder, position: Int) =
        holder.onBind(currentList[position])

    /**
     * Reads the committed currentList, so while a submitted list is still being diffed the count
     * stays that of the previous list.
     */
    override fun getItemCount(): Int = currentList.size
}

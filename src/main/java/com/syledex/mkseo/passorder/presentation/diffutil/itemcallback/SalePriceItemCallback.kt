/*
 * Diffs sale price lists, using the price itself as both identity and content.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.mileagemarket.SalePrice

class SalePriceItemCallback : DiffUtil.ItemCallback<SalePrice>() {
    override fun areItemsTheSame(oldItem: SalePrice, newItem: SalePrice): Boolean {
        return oldItem.price == newItem.price
    }
    /**
     * DiffUtil asks this only for pairs that passed areItemsTheSame, so it is true there; a
     * changed price shows as a removed row plus an inserted row.
     */
    override fun areContentsTheSame(oldItem: SalePrice, newItem: SalePrice): Boolean {
        return oldItem.price == newItem.price
    }
}

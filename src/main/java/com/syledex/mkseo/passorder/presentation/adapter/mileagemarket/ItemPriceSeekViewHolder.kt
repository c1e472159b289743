/*
 * Holds one price row and writes the SalePrice's price, formatted by formatMoney, into txtPrice;
 * it keeps no reference to the bound item.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.databinding.ItemPriceSeekBinding

class ItemPriceSeekViewHolder(
    private val binding: ItemPriceSeekBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(salePrice: SalePrice) {
        binding.txtPrice.text = salePrice.price.formatMoney()
    }
}

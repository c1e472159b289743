/*
 * Binds one discount option to its text view and reports clicks on that view with the option last
 * bound.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption
import com.ralrarix.feature.mileagemarket.databinding.ItemMileageAutoSaleDiscountOptionBinding

class MileageAutoSaleOptionViewHolder(
    private val binding: ItemMileageAutoSaleDiscountOptionBinding,
    private val clickListener: MileageAutoSaleOptionRcvAdapter.OptionClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first onBind, so a click before binding reports nothing.
     */
    private var _saleOption: MileageAutoSaleOption? = null

    init {
        // Set once in init and kept across rebinding; it reads _saleOption at click time, so a
        // recycled holder reports its current item.
        binding.txtDiscountRate.setOnSingleClickListener {
            _saleOption?.let { clickListener.onClickItem(it) }
        }
    }

    fun onBind(item: MileageAutoSaleOption) {
        _saleOption = item
        with(binding.txtDiscountRate) {
            text = item.discountTitle
            isSelected = item.isSelected
        }
    }
}

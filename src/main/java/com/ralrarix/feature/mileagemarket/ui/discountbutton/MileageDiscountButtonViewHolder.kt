/*
 * Binds one discount entry to a button and reports that entry to a callback on tap.
 */
package com.ralrarix.feature.mileagemarket.ui.discountbutton

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData
import com.ralrarix.feature.mileagemarket.databinding.ItemDiscountButtonBinding

class MileageDiscountButtonViewHolder(
    private val binding: ItemDiscountButtonBinding,
    private val clickItem: (SaleMileagePriceDiscountData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound entry and stays null until onBind, so taps before the first bind are
     * ignored.
     */
    private var _discountData: SaleMileagePriceDiscountData? = null

    init {
        binding.txtDiscount.setOnSingleClickListener {
            // The entry is read at tap time, so a recycled holder reports its current entry.
            _discountData?.let { clickItem.invoke(it) }
        }
    }

    fun onBind(data: SaleMileagePriceDiscountData) {
        _discountData = data
        binding.discountData = data
    }
}

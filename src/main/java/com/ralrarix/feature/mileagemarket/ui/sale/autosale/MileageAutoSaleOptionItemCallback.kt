/*
 * Tells DiffUtil how to compare auto-sale discount options in the list adapter.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.MileageAutoSaleOption

class MileageAutoSaleOptionItemCallback : DiffUtil.ItemCallback<MileageAutoSaleOption>() {
    override fun areContentsTheSame(
        oldItem: MileageAutoSaleOption,
        newItem: MileageAutoSaleOption
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: MileageAutoSaleOption,
        newItem: MileageAutoSaleOption
    ): Boolean {
        // Because isSelected is part of identity, toggling the selection makes an option with the
        // same rate count as a different item.
        return oldItem.discountRate == newItem.discountRate && oldItem.isSelected == newItem.isSelected
    }

}

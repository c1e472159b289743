/*
 * Sales mileage items are keyed by identifier and rebound when equals reports any other
 * difference.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.mileagemarket.SalesMileageItem

class SalesMileageItemCallback : DiffUtil.ItemCallback<SalesMileageItem>() {
    override fun areItemsTheSame(oldItem: SalesMileageItem, newItem: SalesMileageItem): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    override fun areContentsTheSame(oldItem: SalesMileageItem, newItem: SalesMileageItem): Boolean {
        return oldItem == newItem
    }
}

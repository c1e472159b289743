/*
 * A saleable item is matched by store and kind together. Two items from one store with different
 * kinds are separate rows, and either field changing makes a new row.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem

class SaleableMileageItemCallback : DiffUtil.ItemCallback<SaleableMileageItem>() {
    override fun areItemsTheSame(oldItem: SaleableMileageItem, newItem: SaleableMileageItem): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier && oldItem.itemKind == newItem.itemKind
    }
    override fun areContentsTheSame(oldItem: SaleableMileageItem, newItem: SaleableMileageItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Diffs the user's sellable mileage rows for a list adapter, matching by a three-part key and
 * rebinding when equals finds a change.
 */
package com.ralrarix.feature.mileagemarket.ui.home.mysellableitem

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem

class MySellableMileageItemDiffUtilCallback : DiffUtil.ItemCallback<MySellableMileageItem>() {
    /**
     * Example: store1 with POINT and SALE and store1 with STAMP and FREE would be two separate
     * rows.
     */
    override fun areItemsTheSame(oldItem: MySellableMileageItem, newItem: MySellableMileageItem): Boolean {
        // One store can hold several sellable items, one per mileage kind and sale kind.
        return oldItem.storeIdentifier == newItem.storeIdentifier &&
            oldItem.itemKind == newItem.itemKind &&
            oldItem.saleKind == newItem.saleKind
    }

    override fun areContentsTheSame(oldItem: MySellableMileageItem, newItem: MySellableMileageItem): Boolean {
        return oldItem == newItem
    }
}

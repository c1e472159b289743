/*
 * Diffs recently visited stores for a list adapter: a row keeps its identity while the store
 * identifier matches and is rebound when equals finds any difference.
 */
package com.ralrarix.feature.mileagemarket.ui.home.recentvisitstore

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem

class RecentVisitStoreItemDiffUtilCallback : DiffUtil.ItemCallback<RecentVisitStoreItem>() {
    override fun areItemsTheSame(oldItem: RecentVisitStoreItem, newItem: RecentVisitStoreItem): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }

    override fun areContentsTheSame(oldItem: RecentVisitStoreItem, newItem: RecentVisitStoreItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Feeds recently visited stores to a RecyclerView: the ListAdapter diffs each submitted list, each
 * new holder receives the click lambda, and binding passes the item at a position to its holder.
 */
package com.ralrarix.feature.mileagemarket.ui.home.recentvisitstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import com.ralrarix.feature.mileagemarket.databinding.ItemRecentVisitStoreBinding

class RecentVisitStoreItemRcvAdapter :
    ListAdapter<RecentVisitStoreItem, RecentVisitStoreItemViewHolder>(RecentVisitStoreItemDiffUtilCallback()) {

    /**
     * Holders copy this value when they are created, so call setOnClickItem before the list is
     * laid out; holders made earlier keep the lambda they got, which by default does nothing.
     */
    private var onClickItem: (RecentVisitStoreItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentVisitStoreItemViewHolder {
        val binding =
            ItemRecentVisitStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentVisitStoreItemViewHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: RecentVisitStoreItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    fun setOnClickItem(l: (RecentVisitStoreItem) -> Unit) {
        onClickItem = l
    }
}

/*
 * Shows ResponseCardInfo cards in a RecyclerView with one ItemCardSummaryBinding row per card.
 * ListAdapter diffs each submitted list in the background with the callback below. Each bound row
 * receives its card through the view holder's onBind.
 */
package com.ralrarix.feature.passmoney.ui.rcv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.feature.passmoney.databinding.ItemCardSummaryBinding

class BillingCardsVerticalAdapter :
    ListAdapter<ResponseCardInfo, PassmoneyBillingCardsSummaryViewHolder>(BillingCardDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassmoneyBillingCardsSummaryViewHolder {
        return PassmoneyBillingCardsSummaryViewHolder(
            ItemCardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: PassmoneyBillingCardsSummaryViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private class BillingCardDiffUtilCallback : DiffUtil.ItemCallback<ResponseCardInfo>() {
        override fun areItemsTheSame(oldItem: ResponseCardInfo, newItem: ResponseCardInfo): Boolean {
            // Cards with a matching identifier count as the same row, so an edited card updates
            // its existing row instead of being removed and re-added.
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: ResponseCardInfo, newItem: ResponseCardInfo): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * An adapter for the recommended gift card summary rows. A caller hands a list to setData,
 * ListAdapter diffs it against the shown list with the private callback, and each holder sends a
 * tapped GiftCardRecommend to onItemClicked.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.syledex.mkseo.passorder.databinding.ItemFriendRecommendSummationBinding

class GiftCardRecommendSummationAdapter(
    private val onItemClicked: (GiftCardRecommend) -> Unit
) : ListAdapter<GiftCardRecommend, GiftCardRecommendSummationViewHolder>(GiftCardRecommendItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardRecommendSummationViewHolder {
        val binding = ItemFriendRecommendSummationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftCardRecommendSummationViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: GiftCardRecommendSummationViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * submitList runs the diff in the background and applies it once it finishes. ListAdapter
     * ignores a list if it is the same instance as the one already shown, so a caller must pass a
     * new list to trigger a refresh.
     */
    fun setData(list: List<GiftCardRecommend>) {
        submitList(list)
    }

    private object GiftCardRecommendItemCallback : DiffUtil.ItemCallback<GiftCardRecommend>() {
        override fun areItemsTheSame(oldItem: GiftCardRecommend, newItem: GiftCardRecommend): Boolean {
            // Two recommendations are the same row when their identifiers match, even if their
            // other fields differ.
            return oldItem.identifier == newItem.identifier
        }

        override fun areContentsTheSame(oldItem: GiftCardRecommend, newItem: GiftCardRecommend): Boolean {
            // Any other difference in equality rebinds the row in place.
            return oldItem == newItem
        }
    }
}

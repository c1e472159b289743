/*
 * Displays a fixed list of friendship rating entries, one FriendshipRatingViewHolder per element.
 * The list is given at construction and cannot be replaced, so the item count and positions never
 * change after creation.
 */
package com.syledex.mkseo.passorder.presentation.adapter.friendship

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.syledex.mkseo.passorder.databinding.ItemFriendRatingBinding

class FriendshipRatingAdapter(private val ratingItems: List<FriendshipRatingData>) :
    RecyclerView.Adapter<FriendshipRatingViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendshipRatingViewHolder {
        val binding = ItemFriendRatingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FriendshipRatingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendshipRatingViewHolder, position: Int) {
        // Position maps one to one onto the list index, since there are no header rows.
        holder.onBind(ratingItems[position])
    }

    override fun getItemCount(): Int = ratingItems.size
}

/*
 * Binds one friendship rating row: it hands the data to the layout's data binding variable and
 * loads the row image with Glide.
 */
package com.syledex.mkseo.passorder.presentation.adapter.friendship

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import com.syledex.mkseo.passorder.databinding.ItemFriendRatingBinding
import com.syledex.mkseo.passorder.domain.util.getDp

class FriendshipRatingViewHolder(
    private val binding: ItemFriendRatingBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(friendshipRatingData: FriendshipRatingData) {
        binding.data = friendshipRatingData
        // The next rating shows its dimmed image and every other rating its normal one. The image
        // is center-cropped before its corners are rounded with a radius of 50.getDp(), so the
        // rounding applies to the cropped result.
        Glide.with(binding.root)
            .load(
                if (friendshipRatingData.isNextRating) {
                    friendshipRatingData.dimmedImageUrl
                } else {
                    friendshipRatingData.imageUrl
                }
            )
            .transform(CenterCrop(), RoundedCorners(50.getDp()))
            .into(binding.imgImage)
    }
}

/*
 * Binds one gift card to the thumbnail layout: it sets the binding variable, widens the stroke for
 * a selected card, and loads the bitmap from S3ImageBaseUrl plus imagePath with Glide into a
 * hand-written target. The load is posted so that the placeholder can be sized from the measured
 * root. The holder keeps the last target so that each rebind clears the previous request before it
 * starts a new one.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.gift

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.placeholder.createLoadingPlaceHolderAndGet
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.model.giftcard.SearchGiftCardData
import com.syledex.mkseo.passorder.databinding.ItemGiftCardThumbnailBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftCardThumbnailViewHolder(val binding: ItemGiftCardThumbnailBinding,
                                  private val itemClick: (Int) -> Unit): RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first posted load runs, and then replaced on every bind after the previous
     * target has been cleared.
     */
    private var thumbnailTarget: CustomTarget<Bitmap>? = null

    init {
        binding.cardThumbnail.setOnSingleClickListener {
            // This reports the adapter position at click time, so the receiver must look up the
            // card itself. The position can be RecyclerView.NO_POSITION while the holder is being
            // removed or rebound.
            itemClick(bindingAdapterPosition)
        }
    }

    fun onBind(giftCard: SearchGiftCardData.GiftCardData) {
        binding.giftCard = giftCard
        // A selected card gets a 2dp stroke and any other card gets 1dp, both converted with the
        // root's context.
        binding.cardThumbnail.strokeWidth = if (giftCard.isSelect) 2.dp(binding.root.context) else 1.dp(binding.root.context)

        // Posted so the root view has been measured before sizing the placeholder
        binding.root.post {
            // The placeholder matches the root's size, and its last argument is a quarter of the
            // width. For example, a width of 200 px passes 200, height and 50.
            val placeholder = createLoadingPlaceHolderAndGet(binding.root.context,
                binding.root.width,
                binding.root.height,
                binding.root.width.times(0.25).toInt())
            // Cancels the earlier request for this recycled holder, so a slow load for a previous
            // card cannot later overwrite this card's image.
            Glide.with(binding.root.context).clear(thumbnailTarget)
            thumbnailTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load("$S3ImageBaseUrl${giftCard.imagePath}")
                .placeholder(placeholder)
                .into(object: CustomTarget<Bitmap>() {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        binding.imgThumbnail.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                            binding.imgThumbnail.setImageBitmap(resource)
                    }

                    // Once Glide releases the bitmap, the view shows the placeholder so that it no
                    // longer draws the released resource.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.imgThumbnail.setImageDrawable(placeholder)
                    }

                })
        }
    }
}

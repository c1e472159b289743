/*
 * Binds one guide card. Its colors and image come in as resource ids and are resolved against the
 * item view's context at bind time.
 */
package com.syledex.mkseo.passorder.presentation.adapter.review

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.domain.model.review.ReceiptReviewGuideItem
import com.syledex.mkseo.passorder.databinding.ItemReceiptReviewGuideBinding
import com.syledex.mkseo.passorder.domain.util.getColorContextCompat
import com.syledex.mkseo.passorder.domain.util.setGlideDrawable

class ReceiptReviewGuideItemViewHolder(
    val binding: ItemReceiptReviewGuideBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: ReceiptReviewGuideItem) {

        // backgroundColor and titleColor hold color resource ids, so getColorContextCompat turns
        // them into color values before they are applied.
        binding.cardGuide.setCardBackgroundColor(itemView.context.getColorContextCompat(data.backgroundColor))
        binding.txtTitle.setTextColor(itemView.context.getColorContextCompat(data.titleColor))
        binding.txtTitle.text = data.title
        binding.txtContents.text = data.contents
        binding.imgGuide.setGlideDrawable(data.drawable)
    }
}

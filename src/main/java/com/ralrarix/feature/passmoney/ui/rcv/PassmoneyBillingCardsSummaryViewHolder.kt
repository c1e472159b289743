/*
 * Binds one card summary row by loading the card image through the base-URL image helper and
 * showing the card name as text.
 */
package com.ralrarix.feature.passmoney.ui.rcv

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.domain.serialized.card.ResponseCardInfo
import com.ralrarix.feature.passmoney.databinding.ItemCardSummaryBinding

class PassmoneyBillingCardsSummaryViewHolder(
    private val binding: ItemCardSummaryBinding
) : RecyclerView.ViewHolder(binding.root){
    fun onBind(data: ResponseCardInfo){
        // A new RequestOptions is built on each bind, and Glide applies the transforms in the
        // order given, so the image is center-cropped first and then has 16-pixel corners rounded.
        binding.imgCard.setImagePathWithBaseUrl(data.image, requestOptions = RequestOptions().transform(CenterCrop(),RoundedCorners(16)))
        binding.txtCardName.text = data.name
    }
}

/*
 * Binds a landing banner. The image is loaded from bannerPath through setImagePathWithBaseUrl with
 * no request options, and bannerBgColorHex is applied to the same image view as its background
 * color.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.bindingadapter.setBgColorHex
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.syledex.mkseo.passorder.databinding.Item100LandingBannerBinding

class OneHundredStoresLandingViewHolder(
    val binding: Item100LandingBannerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        bannerPath: String,
        bannerBgColorHex: String
    ) {
        binding.img100LandingBanner.setImagePathWithBaseUrl(bannerPath, null)
        binding.img100LandingBanner.setBgColorHex(bannerBgColorHex)
    }
}

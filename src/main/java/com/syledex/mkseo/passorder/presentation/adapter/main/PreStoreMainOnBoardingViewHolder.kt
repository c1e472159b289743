/*
 * Shows a single tappable banner row. A tap first sends a GA event and then calls the banner
 * listener. `onBind` loads the banner image, built from `S3ImageBaseUrl` plus a fixed path, with
 * corners rounded to 10 dp.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.designsystem.util.dp
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainOnBoardingBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.presentation.adapter.defaultGlide

class PreStoreMainOnBoardingViewHolder(private val binding: ItemPreStoreMainOnBoardingBinding, private val preStoreBannerClickListener: NearStoreListAdapter.PreStoreBannerClickListener) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            sendGAEvent("touch_home_naver_review_bnr", "list_order")
            preStoreBannerClickListener.onClickBanner()
        }
    }

    /**
     * This property is declared after `init`, but it is only read in `onBind`, so it is already
     * set by the time it is used.
     */
    private val reviewEventBannerHomeStorePath = "advance-store/banner/landing-listBanner-receipt-review.png"

    fun onBind() {
        defaultGlide(binding.imgBanner,
            "${S3ImageBaseUrl}$reviewEventBannerHomeStorePath",
            RequestOptions.bitmapTransform(
                RoundedCorners(10.dp(itemView.context))
            )
        )
    }
}

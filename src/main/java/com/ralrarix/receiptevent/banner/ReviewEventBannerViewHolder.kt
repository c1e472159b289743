/*
 * Shows one banner image and passes the bound banner to the click callback. The listener is set
 * once, and it reads whichever banner was bound last, so a recycled holder reports its current
 * banner.
 */
package com.ralrarix.receiptevent.banner

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.domain.model.event.ReceiptEventBannerInfo
import com.ralrarix.feature.receiptevent.databinding.ItemReviewEventBannerBinding

class ReviewEventBannerViewHolder(
    private val binding: ItemReviewEventBannerBinding,
    private val onClickBanner: (ReceiptEventBannerInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, and any click before then is ignored.
     */
    private var banner: ReceiptEventBannerInfo? = null

    init {
        binding.imgReviewBanner.setOnClickListener {
            banner?.let(onClickBanner) ?: return@setOnClickListener
        }
    }

    fun bind(bannerInfo: ReceiptEventBannerInfo) {
        this.banner = bannerInfo
        with(binding.imgReviewBanner) {
            // Any path other than the first banner's gets the yellow color, so a change to that
            // path in the adapter must also be made here.
            val bgColor = if (bannerInfo.bannerUrl == "advance-store/banner/landing-horizontalBanner-new.png") {
                "#ECF2E6"
            } else {
                "#FFE9B3"
            }
            setBackgroundColor(Color.parseColor(bgColor))
            setImagePathWithBaseUrl(bannerInfo.bannerUrl, null)
        }
    }
}

/*
 * Supplies a banner carousel that seems endless from a fixed list of two banners. It reports
 * Int.MAX_VALUE items, and each position is wrapped onto the list with a modulo. The click
 * callback is handed to each view holder when the holder is created, so setOnClickBanner must be
 * called before the RecyclerView creates holders.
 */
package com.ralrarix.receiptevent.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.event.ReceiptEventBannerInfo
import com.ralrarix.feature.receiptevent.databinding.ItemReviewEventBannerBinding

class ReviewEventBannerAdapter : RecyclerView.Adapter<ReviewEventBannerViewHolder>() {
    /**
     * No-op until setOnClickBanner replaces it; holders created before that keep the no-op.
     */
    private var onClickBanner: (ReceiptEventBannerInfo) -> Unit = {}
    /**
     * Paths are relative; the view holder resolves them against a base URL.
     */
    private val bannerInfoList: List<ReceiptEventBannerInfo> = listOf(
        ReceiptEventBannerInfo(
            bannerUrl = "advance-store/banner/landing-horizontalBanner-new.png",
            landingIdentifier = "acd1e69d-bc8a-41dc-aa01-8634314e0484"
        ),
        ReceiptEventBannerInfo(
            bannerUrl = "advance-store/banner/callordereventBanner_375.png",
            landingIdentifier = "ac859480-7ef6-4564-a929-e3d559c05e73"
        )
    )

    /**
     * The real banner count, as opposed to the virtual count from getItemCount.
     */
    fun getImageListSize() = bannerInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewEventBannerViewHolder {
        val view = ItemReviewEventBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewEventBannerViewHolder(view, onClickBanner)
    }

    override fun onBindViewHolder(holder: ReviewEventBannerViewHolder, position: Int) {
        // Position 5 gives 5 % 2 = 1, the second banner.
        holder.bind(bannerInfoList[position % bannerInfoList.size])
    }

    override fun getItemCount(): Int = Int.MAX_VALUE

    fun setOnClickBanner(onClickBanner: (ReceiptEventBannerInfo) -> Unit) {
        this.onClickBanner = onClickBanner
    }
}

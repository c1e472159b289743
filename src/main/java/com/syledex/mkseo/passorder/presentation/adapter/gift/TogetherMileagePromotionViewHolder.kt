/*
 * Binds one promotion banner: loads its image with Glide and makes a tap open WebLandingActivity
 * with the banner passed as a Notice.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.databinding.ItemMainBannerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity

class TogetherMileagePromotionViewHolder(
    private val binding: ItemMainBannerBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(banner: ResponseNoticeBanner) {
        // The URL is S3ImageBaseUrl.default with bannerMedia appended unchanged, so bannerMedia
        // must be a path relative to that base.
        Glide.with(itemView)
            .load(S3ImageBaseUrl.default + banner.bannerMedia)
            .into(binding.bannerImg)

        with(binding.bannerImg) {
            // The click lambda captures this bind's banner, so a recycled view opens the banner it
            // currently shows.
            setOnSingleClickListener {
                itemView.context.startActivity(
                    Intent(
                        binding.root.context, WebLandingActivity::class.java
                    ).also {
                        // The Notice carries only the identifier and contents; no other banner
                        // field is passed to WebLandingActivity under the notice key.
                        it.putExtra("notice",
                            Notice(banner.identifier).apply {
                                contents = banner.contents
                            }
                        )
                    }
                )
            }
        }
    }
}

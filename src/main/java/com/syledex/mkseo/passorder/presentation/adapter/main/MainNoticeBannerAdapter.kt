/*
 * Displays notice banners as a looping carousel and routes banner taps. With two or more banners
 * getItemCount reports Int.MAX_VALUE and onBindViewHolder folds each position back onto the real
 * list with a modulo, so the banners repeat as the user scrolls. Each holder loads the banner
 * image with rounded corners and a spinner placeholder. On tap it logs an analytics event, then
 * either hands two fixed identifiers to the click listener or opens WebLandingActivity with the
 * notice and referral extras. The banner type and listener are fixed into each holder when it is
 * created.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.domain.listener.MainNoticeClickListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.util.CustomRoundedCornersTransformation
import com.syledex.mkseo.passorder.data.entity.diffutil.NoticeBannerDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemMainBannerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity

class MainNoticeBannerAdapter(private val activity: Activity? = null, private val type: AutoBannerType = AutoBannerType.MAIN): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: MainNoticeClickListener? = null
    /**
     * Holds the real banner list; size() and get() supply the count and the item to bind.
     */
    var noticeBannerDiffUtil = NoticeBannerDiffUtil(this)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemMainBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            MainNoticeBannerViewHolder(it, type, listener)
        }

    // With more than one banner the list repeats endlessly
    override fun getItemCount(): Int {
        val size = noticeBannerDiffUtil.size()
        // For example 0 banners gives 0 rows, 1 banner gives 1 row with no looping, and 3 banners
        // give Int.MAX_VALUE rows.
        return if (size == 0 || size == 1) size else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        noticeBannerDiffUtil.size().let {
            if (it == 0) {
                (holder as? MainNoticeBannerViewHolder)?.onBind(noticeBannerDiffUtil.get(position), activity)
            } else {
                // With 3 banners, position 7 maps to 7 % 3 = 1, the second banner.
                val mPosition = position % it
                (holder as? MainNoticeBannerViewHolder)?.onBind(noticeBannerDiffUtil.get(mPosition), activity)
            }


        }

    }

    /**
     * Holders read the listener only at creation, so this must run before the first layout for the
     * banners to report clicks.
     */
    fun setMainNoticeClickListener(listener: MainNoticeClickListener) {
        this.listener = listener
    }

    class MainNoticeBannerViewHolder(private val binding: ItemMainBannerBinding, private val bannerType: AutoBannerType, private val listener: MainNoticeClickListener?): RecyclerView.ViewHolder(binding.root) {

        /**
         * Corners use a 10 dp radius and zero margin; both banner types currently round all four
         * corners.
         */
        private val options =
            RequestOptions()
                .transform(CustomRoundedCornersTransformation(binding.root.context, Utils.dpToPx(10), 0, when(bannerType) {
                    AutoBannerType.MAIN -> CustomRoundedCornersTransformation.CornerType.ALL
                    AutoBannerType.FAVORITE -> CustomRoundedCornersTransformation.CornerType.ALL
                }))
                .priority(Priority.NORMAL)

        /**
         * Banner media paths are appended to this base to form the full image URL.
         */
        private val baseUrl: String = S3ImageBaseUrl.default

        private val circularProgress: CircularProgressDrawable = CircularProgressDrawable(binding.root.context)

        /**
         * One spinner per holder, started once here and reused as the placeholder on every bind.
         */
        init {
            circularProgress.strokeWidth = 5f
            circularProgress.centerRadius = 30f
            circularProgress.start()
        }


        fun onBind(data: ResponseNoticeBanner, activity: Activity? = null) {

            // The request bypasses Glide's memory cache, so a rebind loads the image again instead
            // of taking it from memory.
            Glide.with(itemView)
                .load(baseUrl+data.bannerMedia)
                .apply(options.skipMemoryCache(true))
                .placeholder(circularProgress)
                .into(binding.bannerImg)
            itemView.setOnSingleClickListener {
                // The event name depends on whether the carousel is the main or favorite type.
                val firebaseType = when(bannerType) {
                    AutoBannerType.MAIN -> "touch_home_notice_banner"
                    AutoBannerType.FAVORITE -> "touch_bookmark_bnr"
                }

                // The banner title is attached to the event so taps can be told apart.
                Bundle().apply {
                    putString("title", data.title)
                }.also {
                    Utils.sendEventToFA(binding.root.context, firebaseType, it)
                }

                // These two identifiers do not open a page; they go to the listener with true and
                // the banner type, and nothing further happens if no listener is set.
                if (data.identifier == "5ca008df-2f53-4dd0-83b6-ae30add3f3b8")
                    listener?.onClickGiftBanner(true, bannerType)
                else if(data.identifier == "05cb956d-3c0e-4c36-8856-0731e3c8bb43")
                    listener?.onClickReceiptEventBanner(true, bannerType)
                else {
                    itemView.context.also { context ->
                        Intent(binding.root.context, WebLandingActivity::class.java).apply {
                            // A new Notice is built from the banner's identifier and contents
                            // only; other banner fields are not carried over.
                            putExtra("notice", Notice(data.identifier).apply { contents = data.contents })
                            // This referral extra is added only for the main carousel and this
                            // identifier, while the one below is added for either type.
                            if(bannerType == AutoBannerType.MAIN && data.identifier == "960319d4-3b89-434a-88eb-3abb398c1efe") {
                                putExtra("share_100_referral", "home_notice_banner")
                            }
                            if(data.identifier == "890c94d5-6519-45ba-902d-fc7bc8a6d32e") {
                                putExtra("collect_together_referral", "home_notice_banner")
                            }
                            // These two referral extras are added for every banner that opens the
                            // landing page.
                            putExtra("referral", "home_notice_banner")
                            putExtra("send_coffee_landing_referral", "home_notice_banner")
                        }.also {
                            // The page is started from the item view's context.
                            context.startActivity(it)
                        }

                    }

                }
            }
        }
    }
}

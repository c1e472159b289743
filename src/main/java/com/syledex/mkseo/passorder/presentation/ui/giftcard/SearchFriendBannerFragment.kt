/*
 * Loads two animated brand banner images from the S3 image base URL and turns a tap on the
 * container into a personal-info consent request on the activity-shared GiftCardViewModel, plus an
 * analytics event. Image loading runs in the onCreateViewFromBase override and the tap is wired in
 * the setClickEvent override.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentSearchFriendBannerBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFriendBannerFragment :
    Hilt_SearchFriendBannerFragment<FragmentSearchFriendBannerBinding>(R.layout.fragment_search_friend_banner) {

    /**
     * Scoped to the hosting activity, so the request made here lands in the same GiftCardViewModel
     * that the activity's other fragments use.
     */
    private val viewModel: GiftCardViewModel by activityViewModels()
    /**
     * Relative keys are appended to S3ImageBaseUrl with no separator inserted.
     */
    private val brandBannersUpperPath = "gift/web-static/brand_rolling_logo_upper.gif"
    private val brandBannersDownwardPath = "gift/web-static/brand_rolling_logo_lower.gif"

    override fun onCreateViewFromBase() {
        initView()
    }

    private fun initView(){
        with(binding){
            // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
            Glide.with(this@SearchFriendBannerFragment).load("$S3ImageBaseUrl$brandBannersUpperPath").into(ivBannerFirst)
            Glide.with(this@SearchFriendBannerFragment).load("$S3ImageBaseUrl$brandBannersDownwardPath").into(ivBannerSecond)
        }
    }

    override fun setClickEvent() {
        binding.container.setOnSingleClickListener {
            // SEARCH_BUTTON marks which bottom sheet state this request belongs to. The analytics
            // event is sent after this call returns.
            viewModel.getPersonalInfoAgree(GiftCardViewModel.BottomSheetState.SEARCH_BUTTON)
            sendGAEvent("touch_gift_finding_friend_btn")
        }
    }
}

package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setFadeInTooltipAnimation
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.ellipsize
import com.ralrarix.feature.search.StoreSearchActivity
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.touchControl
import com.syledex.mkseo.passorder.presentation.adapter.giftcard.HomeBirthdayFriendListAdapter
import com.syledex.mkseo.passorder.presentation.custom.DepthDetectionScrollView
import com.syledex.mkseo.passorder.presentation.custom.HomeBirthdayRcvItemDeco
import com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoActivity
import com.syledex.mkseo.passorder.presentation.ui.store.StoreMapActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt : Hilt_MainFragmentKt<FragmentMainKtBinding>() {

    private lateinit var requestInducingPersonalInfoActivity: ActivityResultLauncher<Intent>

    /**
     * The "latlng" extra is only added when both coordinates are present, as a two-element array
     * in latitude, longitude order.
     */
    fun getStoreSearchActivityIntent(latitude: Double?, longitude: Double?): Intent =
        Intent(binding.root.context, StoreSearchActivity::class.java).apply {
            if (latitude != null && longitude != null)
                putExtra("latlng", doubleArrayOf(latitude, longitude))
            putExtra("referral", "main")
        }

    fun mapClick() {
        lifecycleScope.launch {
            try {
                // The map opens at the first available location: the current location, then the
                // one saved in SharedPreferences, then the default location.
                val nowLocation = mainViewModel.getNowLocation()
                if (nowLocation != null) {
                    val intent = Intent(binding.root.context, StoreMapActivity::class.java)
                    intent.putExtra("referral", "map_order")
                    intent.putExtra("latitude", nowLocation.latitude)
                    intent.putExtra("longitude", nowLocation.longitude)
                    intent.putExtra("is_new_map", mainViewModel.isNewMapView())
                    startActivity(intent)
                    // Returns only once the transition has been overridden on the hosting
                    // activity.
                    activity?.let {
                        it.overridePendingTransition(0, 0)
                        return@launch
                    }
                }

                val intent = Intent(binding.root.context, StoreMapActivity::class.java)
                val currentSavedLocation = Utils.getCurrentLocationOnSP(binding.root.context)
                if (currentSavedLocation != null) {
                    intent.putExtra("referral", "map_order")
                    intent.putExtra("latitude", currentSavedLocation.latitude)
                    intent.putExtra("longitude", currentSavedLocation.longitude)
                    intent.putExtra("is_new_map", mainViewModel.isNewMapView())
                    startActivity(intent)
                    activity?.let {
                        it.overridePendingTransition(0, 0)
                        return@launch
                    }
                }

                intent.putExtra("referral", "map_order")
                // The default location keeps latitude in y and longitude in x.
                intent.putExtra("latitude", mainViewModel.getDefaultLocationFromSharedPref().y)
                intent.putExtra("longitude", mainViewModel.getDefaultLocationFromSharedPref().x)
                intent.putExtra("is_new_map", mainViewModel.isNewMapView())
                startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            } catch (e: Exception) {
                Dlog.e(e.localizedMessage.toString())
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun initBirthdayFriendRcv() {
        birthdayFriendListAdapter.apply {
            setItemListener(object : HomeBirthdayFriendListAdapter.ItemListener {
                override fun onClickItem(data: GiftFriendData, index: Int) {
                    // The position is sent 1-based, so the first friend (index 0) is reported as
                    // "1".
                    mainViewModel.sendEventGAParamFromBase("touch_home_birthday_friend", (index + 1).toString())
                    (activity as? MainActivityKt)?.openGiftCardSplashActivity(
                        data,
                        "home_birthday_gift",
                        true)
                }

                override fun onClickNotPersonalInfoAgree() {
                    // Taps that arrive before the launcher is assigned do nothing.
                    if (::requestInducingPersonalInfoActivity.isInitialized) {
                        val intent =
                            InducingPersonalInfoActivity.getIntent(
                                context = requireContext(),
                                title = "${mainViewModel.getUserNickname().ellipsize(6)}님\n생일인 친구가 있어요",
                                description = "커피 한 잔과 함께 축하 인사를 전해 보세요",
                                subtitle = "원하는 카드 이미지를 선택하고\n축하 메시지를 보낼 수 있어요",
                                useBtnTitle = "생일인 친구 보기",
                                image = R.drawable.img_agreement_main_birthday,
                                "home")
                        requestInducingPersonalInfoActivity.launch(intent)
                        openActivitySlideAnimation()
                    }
                }

                override fun onClickNotContactAgree() { checkPermission(true, false) }

                override fun onClickEmptyBirthdayItem() {
                    (activity as? MainActivityKt)?.openGiftCardSplashActivity(referral = "home_gift")
                }
            })
        }
        binding.rcvBirthdayFriends.apply {
            adapter = birthdayFriendListAdapter
            // With no item animator, item updates are applied without change animations.
            itemAnimator = null
            addItemDecoration(HomeBirthdayRcvItemDeco(12, 12, 16, 16))
            // The first callback turns off smooth scrolling on the main scroll view and disables
            // swipe-to-refresh. The second callback turns both back on.
            touchControl({
                binding.scrollMain.isSmoothScrollingEnabled = false
                binding.swpMain.isEnabled = false
            }, {
                binding.scrollMain.isSmoothScrollingEnabled = true
                binding.swpMain.isEnabled = true
            })
        }
    }

    private fun startMapOrderTooltip() {
        lifecycleScope.launch {
            // The map-order tooltip waits until the search guide has been shown once and is no
            // longer on screen.
            if (mainViewModel.getVisibleMapOrderTooltip() &&
                mainViewModel.getIsSearchGuideTooltipShown() &&
                // 우선순위를 searchGuideTooltip에 양보
                !binding.tooltipSearchGuide.isVisible
            ) {
                sendGAEvent("view_home_map_info_tooltip")
                binding.tooltipMapOrder.visibility = View.VISIBLE
                // The flag is cleared as soon as the tooltip is shown, so it appears only once.
                mainViewModel.setVisibleMapOrderTooltip(false)
            }
        }
    }

    private fun startSearchGuideTooltip() {
        lifecycleScope.launch {
            val searchGuideShown = mainViewModel.getIsSearchGuideTooltipShown()
            // Not shown while the map-order tooltip is visible, so the two never overlap.
            if (!searchGuideShown && !binding.tooltipMapOrder.isVisible) {
                binding.tooltipSearchGuide.setFadeInTooltipAnimation(true, -10)
                // The guide is marked as shown before the delay. If the coroutine is cancelled
                // during the wait, the guide still won't appear again.
                mainViewModel.setIsSearchGuideTooltipShown(true)
                // Hidden after 5 seconds. This step is skipped if lifecycleScope is cancelled
                // first.
                delay(5000L)
                binding.tooltipSearchGuide.visibility = View.GONE
            }
        }
    }

    private fun setBirthdayTopLayoutView(isBirthdayFriendEmpty: Boolean) {
        with(binding) {
            txtBirthdayFriendCount.isGone = isBirthdayFriendEmpty
            txtBirthdayFriendTitle.text = if (isBirthdayFriendEmpty) "마음을 전해보세요" else "생일 축하해주세요!"
            imgBirthdayFriend.setImageResource(if (isBirthdayFriendEmpty) R.drawable.ic_present_box_color_version_2 else R.drawable.ic_birthday_cake)
        }
    }

    private fun initScrollContainer() {
        binding.scrollMain.setDepthDetectListener(object : DepthDetectionScrollView.ScrollDepthDetectListener {
            // Any touch on the scroll view hides the map-order tooltip.
            override fun onTouch() { setGoneMapOrderTooltip() }

            override fun detectDepth(percent: Int) {
                // Only the exact values 25, 50 and 75 load more stores, each with a different
                // sort. Any other percent is ignored.
                when (percent) {
                    25 -> mainViewModel.getMainStoreApi(Config.Sort.story_like)
                    50 -> mainViewModel.getMainStoreApi(Config.Sort.eat_in)
                    75 -> mainViewModel.getMainStoreApi(Config.Sort._new)
                }
            }

            override fun movePassTimeClock(depth: Float) {
                setGoneMapOrderTooltip()
                if (binding.ctnClock.visibility == View.VISIBLE)
                    // The clock's top margin shrinks as the scroll depth grows. For example, a
                    // depth of 30 gives a margin of 150.
                    binding.ctnClock.margin(null, 180 - depth, null, null)
            }
        })
    }
}

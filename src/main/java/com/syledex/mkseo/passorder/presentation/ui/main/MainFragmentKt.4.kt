package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.core.common.ga.GlobalReferralValue
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.model.location.UpdateLocationBottomSheetRef
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.core_ui.util.ext.startActivityWithBundleCheck
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.location.bottomsheet.UpdateLocationBottomSheet
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.passtime.PasstimeActivity
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.data.location.LocationInfo
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.ui.coupon.MyMileageActivity
import com.syledex.mkseo.passorder.presentation.ui.faq.FaqActivity
import com.syledex.mkseo.passorder.presentation.ui.main.model.MainSnackBarUiModel
import com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt :
    Hilt_MainFragmentKt<FragmentMainKtBinding>(FragmentMainKtBinding::inflate) {

    /**
     * Must be assigned before btnPoint is tapped, because launching through an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var requestPointActivityIntent: ActivityResultLauncher<Intent>

    override fun setClickEvent() {
        // The super call keeps the click handlers wired by the base class.
        super.setClickEvent()
        // 1. 아래로 스크롤시 다시 가져오기
        binding.swpMain.setOnRefreshListener {
            refreshDisplay()
            (activity as? MainActivityKt)?.resetCallPassMoneyAutoChargeCount()
            alarmViewModel.refreshUnReadAlarmCount()
            privateBannerViewModel.refreshBanner()
        }

        // 쿠폰함
        binding.btnCoupon.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_coupon_btn"
            )

            openMyCouponActivity("home")
        }

        // 포인트 적립
        binding.btnPoint.setOnSingleClickListener {

            // The notice dot is cleared before navigation, so it is already gone when the user
            // returns.
            mainViewModel.removeMileageNoticeDot()

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_pointstamp_btn"
            )

            // This shared static is set before the launch so the value is in place when
            // MyMileageActivity starts; every entry point overwrites it, so the last tap wins.
            GlobalReferralValue.VIEW_MY_POINT_STAMP_REF = "home"
            requestPointActivityIntent.launch(
                Intent(
                    binding.root.context,
                    MyMileageActivity::class.java
                )
            )
            (activity as? BaseActivity)?.openActivitySlideAnimation()

        }

        // 알림함
        binding.btnAlarm.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_my_noti_btn"
            )
            startActivity(Intent(binding.root.context, MyNotifyActivity::class.java))
            // The transition override must directly follow startActivity to apply to this launch.
            activity?.overridePendingTransition(
                R.anim.slide_in_left, R.anim.anim_nothing
            )
        }

        // 주소 바꾸기
        binding.btnSearchLocation.setOnClickListener {

            val updateLocationBottomSheet = UpdateLocationBottomSheet.newInstance(
                UpdateLocationBottomSheetRef.Home
            )

            updateLocationBottomSheet.setListener(object :
                UpdateLocationBottomSheet.UpdateLocationBottomSheetListener {
                override fun updated(
                    location: LocationInfo?,
                    sortId: String?,
                    filterId: String?,
                ) {
                    // A null location only closes the sheet, without calling locationApi.
                    location?.let { safeLocation ->
                        mainViewModel.locationApi(
                            NLocation(safeLocation.latitude, safeLocation.longitude)
                        )
                    }
                    // Both the updated and cancel callbacks dismiss the sheet, so it never stays
                    // open after either result.
                    updateLocationBottomSheet.dismiss()
                }

                override fun cancel() {
                    updateLocationBottomSheet.dismiss()
                }
            })
            // The sheet is shown with an empty tag, so it cannot be looked up by tag later.
            updateLocationBottomSheet.show(childFragmentManager, "")
        }

        // 지도로 주문
        binding.btnMap.setOnSingleClickListener {
            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_map_order_btn"
            )

            mapClick()
        }

        // 근처매장보기
        binding.btnAllNearStore.setOnSingleClickListener {
            openNearStores()
        }

        // 이런가게 어때요? 자세히보기
        binding.btnAllPopularStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_story_more_btn"
            )

            // ORDER_COMPLETE_REFERRAL is process-wide and overwritten by each entry point
            // (home_story_more, home_eat_more, home_new_more, search), so it must be set before
            // the load starts.
            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_story_more"
            // The load runs in the fragment's lifecycleScope, so it is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                loadPopularStores(this@MainFragmentKt)
            }
        }

        // 오늘뭐먹지? 자세히보기
        binding.btnAllEatingStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_eat_more_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_eat_more"
            lifecycleScope.launch {
                loadEatingStores(this@MainFragmentKt)
            }
        }

        // 신규매장 자세히보기
        binding.btnAllNewStore.setOnSingleClickListener {

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_new_more_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "home_new_more"
            lifecycleScope.launch {
                loadNewStores(this@MainFragmentKt)
            }

        }

        // 매장 검색 - 검색창
        binding.btnSearchQuery.setOnSingleClickListener {
            UserActionUtil.recordAction(UserActionRecordType.TOUCH, "검색바 터치", context = "패스오더_홈")

            mainViewModel.sendEventGAFromBase(
                binding.root.context,
                "touch_home_search_btn"
            )

            PassOrderApplication.ORDER_COMPLETE_REFERRAL = "search"
            Utils.sendEventToFA(binding.root.context, "store_search")

            // Location falls back in three steps: the view model's current location first, then
            // the location stored through Utils.getCurrentLocationOnSP, and only when both are
            // null a search without any location.
            val location: LatLng? = mainViewModel.getNowLocation()
            if (null != location) {
                lifecycleScope.launch {
                    loadSearchByLocation(this@MainFragmentKt, location)
                }
            } else {
                val locationInfo: LocationInfo? =
                    Utils.getCurrentLocationOnSP(binding.root.context)
                if (null != locationInfo) {
                    lifecycleScope.launch {
                        loadSearchByStoredLocation(this@MainFragmentKt, locationInfo)
                    }
                } else {
                    lifecycleScope.launch {
                        loadSearchWithoutLocation(this@MainFragmentKt)
                    }
                }
            }
        }

        // 위치 선택 안내 문구 숨기기
        binding.txtNoticeSelectLocation.setOnSingleClickListener {
            binding.txtNoticeSelectLocation.startAnimation(hideToastAnimation)
        }

        // 메인 브랜딩 배너
        binding.layoutMainBranding2.setOnSingleClickListener { openMainLandingPage() }

        // 메인 브랜딩 배너
        binding.layoutMainBranding.setOnSingleClickListener { openMainLandingPage() }

        // 패스타임 화면
        binding.ctnClock.setOnSingleClickListener {
            startActivity(Intent(binding.root.context, PasstimeActivity::class.java))
        }

        // 전화 가능한 매장
        binding.checkBoxMainNearFilterPreStore.setOnCheckedChangeListener { _, isChecked ->
            mainViewModel.sendEventGAParamFromBase(
                "touch_home_callstore_toggle",
                if (isChecked) "on" else "off"
            )

            // A checked box requests ALL and an unchecked box requests STORE, both sorted by
            // Config.Sort.near. This listener also fires on programmatic setChecked calls, which
            // send the GA event and reload the list too.
            mainViewModel.getMainStoreApi(
                sort = Config.Sort.near,
                filter = if (isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
            )
        }

        // 같이주문하기
        binding.btnOrderTogether.setOnSingleClickListener {
            val orderTogether = mainViewModel.getParticipatedOrderTogether()
            // A null order counts as a member, so the member event is sent and a null id is passed
            // on.
            val gaEvent = if (orderTogether?.isHost == true) {
                "호스트 같이주문 플로팅 터치"
            } else {
                "멤버 같이주문 플로팅 터치"
            }

            sendGAEvent(gaEvent)
            UserActionUtil.recordAction(UserActionRecordType.TOUCH, gaEvent, context = "패스오더_홈")

            (activity as? MainActivityKt)?.openOrderTogether(orderTogether?.id)
        }

        // 패스오더 사용방법
        binding.layoutMainFaq.setOnSingleClickListener {
            // The context is null once the fragment is detached, and then the FAQ screen is not
            // started.
            context?.let {
                val intent = Intent(binding.root.context, FaqActivity::class.java).apply {
                    putExtra("referral", "home_footer")
                }
                it.startActivityWithBundleCheck(intent)
            }
            (activity as? BaseActivity)?.openActivitySlideAnimation()
        }

        // 친구초대 이벤트
        binding.layoutFriendInvite.setOnSingleClickListener {
            val intent = Intent(
                binding.root.context,
                CoffeeGiftEventHomeActivity::class.java
            ).apply {
                putExtra("open_mission_activity", true)
                putExtra("referral", "main")
            }

            this.startActivity(intent)
        }

        // 적립가게 바로가기
        binding.btnMileageMarket.setOnSingleClickListener {

            // The current free-sale mileage count is sent as a string parameter, read from the
            // flow's value at tap time.
            mainViewModel.sendEventGAParamFromBase(
                "touch_home_collecting_market_btn",
                mainViewModel.freeSaleMileageCountFlow.value.toString()
            )

            (activity as? MainActivityKt)?.openMileageMarketHomeActivity("home")
        }

        // 적립가게 전체보기
        binding.btnAllMileageStore.setOnSingleClickListener {
            (activity as? MainActivityKt)?.openMileageMarketHomeActivity("home")
        }

        // 선물하기 바로가기
        binding.btnPresent.setOnSingleClickListener {
            mainViewModel.sendEventGAParamFromBase(
                "touch_home_gift_btn"
            )
            (activity as? MainActivityKt)?.openGiftCardSplashActivity(referral = "home_gift")
        }

        // 이벤트 기획전-전체보기
        binding.layoutMainBannerIndicator.setOnSingleClickListener {
            sendGAEvent(
                "touch_banner_all_events_btn", "home"
            )
            (activity as? MainActivityKt)?.openEventListActivity()
        }

        // 쿠폰함 100원 리워드 스낵바
        binding.cardCouponPointReward.setOnSingleClickListener {
            // A null snackbar model does nothing: no event is sent and the card stays visible.
            mainViewModel.getMainSnackBarUiModel()?.let { snackbar ->
                when (snackbar) {
                    is MainSnackBarUiModel.CouponReward -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "100won")
                        openMyCouponActivity("snackbar_100won")
                    }

                    is MainSnackBarUiModel.PointReward -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "100won")
                        openMyCouponActivity("snackbar_100won")
                    }

                    is MainSnackBarUiModel.Store100PriceDiscount -> {
                        sendGAEvent("touch_home_event_reward_snackbar", "price_discount_menu")
                        openMyCouponActivity("snackbar_price_discount_menu")
                        // Only the discount snackbar records its dismissal in the view model. The
                        // two 100-won variants send the same event and open the same screen.
                        mainViewModel.setIsStore100PriceDiscountSnackBarDismissed(true)
                    }
                }

                // 스낵바 클릭 후 바로 숨기기
                binding.cardCouponPointReward.visibility = View.GONE
            }
        }
    }

}

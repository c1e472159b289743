package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.view.View
import android.view.animation.Animation
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ralrarix.core.common.gps.GpsFailCallbackListener
import com.ralrarix.core.common.gps.PassOrderGps
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.GpsHelper
import com.ralrarix.domain.enumset.store.EnumStoreFilter
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.FragmentMainKtBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragmentKt : Hilt_MainFragmentKt<FragmentMainKtBinding>() {
    private lateinit var passOrderGps: PassOrderGps

    private fun initAnimation() {
        hideToastAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.txtNoticeSelectLocation.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }


    /**
     * Returns true only when location permission is granted and GPS is on. Every branch clears the
     * current location before returning.
     */
    internal fun checkGpsMode(showConfigure: Boolean = false): Boolean {
        var locationFlag = false
        if (GpsHelper.locationPermissionCheck(binding.root.context)) {
            if (GpsHelper.checkBaseGpsOnOff()) {
                locationFlag = true
                binding.btnSearchLocation.setBtnText("현재 위치")
            } else {
                binding.btnSearchLocation.setBtnText("GPS가 꺼져있어요")
                binding.swpMain.isRefreshing = false
                if (showConfigure) {
                    showToast(binding.root.context, "GPS를 켜주세요")
                }
                // The view lifecycle scope stops this check once the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    checkGpsModeSuspend(showConfigure,this@MainFragmentKt)
                }
            }
        } else {
            binding.btnSearchLocation.setBtnText("위치 권한이 필요해요.")
            binding.swpMain.isRefreshing = false
            if (showConfigure) {
                // The permission prompt only appears when showConfigure is true. The result goes
                // to the activity's permission callback under request code 111.
                ActivityCompat.requestPermissions(
                    activity as MainActivityKt,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    111
                )
            }
        }
        mainViewModel.setCurrentLocation(null)
        return locationFlag

    }

    private fun setLocationConfigure(listData: List<SaveLocalData>) {
        val currentLocation = mainViewModel.passiveCurrentLocation
        // The flag makes sure this event is sent only once.
        if (!mainViewModel.callSettingLocationEvent) {
            mainViewModel.sendEventGAParamFromBase(
                "complete_load_location_settings",
                listData.size.toString(),
                (currentLocation == null).toString()
            )
            mainViewModel.callSettingLocationEvent = true
        }
        if (currentLocation == null) {
            Dlog.i("최근 로케이션 저장 정보가 없습니다.")
            // Called without showConfigure, so no toast or permission prompt appears here.
            if (checkGpsMode()) {
                Dlog.i("현재 위치 모드 입니다.")
                callAndDisplayStoreList()
            } else {
                // With GPS unavailable, the default location from shared preferences is used with
                // placeholder labels.
                callAndDisplayStoreList(
                    SaveLocalData(
                        0,
                        "gps를 켜주세요",
                        "gps를 켜주세요",
                        "gps를 켜주세요",
                        mainViewModel.defaultLocationFromSharedPref.x,
                        mainViewModel.defaultLocationFromSharedPref.y
                    ))
            }
            startMapOrderTooltip()

        } else {
            binding.btnSearchLocation.setBtnText(currentLocation.localNickName)
            callAndDisplayStoreList(currentLocation)
            startLocationToastAnimation()
        }
    }

    private fun sendMainHomeViewUserAction() {
        // runCatching discards any exception, so recording the action never throws.
        runCatching {
            val currentLocation = mainViewModel.passiveCurrentLocation
            if (currentLocation == null && checkGpsMode() && this@MainFragmentKt::passOrderGps.isInitialized) {
                PassOrderGps(requireActivity()).setOnGpsSuccess { lat, lng ->
                    UserActionUtil.recordAction(
                        UserActionRecordType.VIEW,
                        "메인홈 진입",
                        { string("위치 정보(위도, 경도)", "$lat, $lng") },
                        "패스오더_홈"
                    )
                }.run()
            } else {
                UserActionUtil.recordAction(
                    UserActionRecordType.VIEW,
                    "메인홈 진입",
                    { string("위치 정보(위도, 경도)", "${currentLocation?.y}, ${currentLocation?.x}") },
                    "패스오더_홈"
                )
            }
        }
    }

    internal fun startLocationToastAnimation() {
        // Timeline: wait 1 s, show the notice, wait 4 s, hide it, wait 300 ms, then start the
        // tooltip (about 5.3 s in all). The view lifecycle scope cancels it if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            binding.txtNoticeSelectLocation.visibility = View.VISIBLE
            binding.txtNoticeSelectLocation.startAnimation(showToastAnimation)
            delay(4000)
            // The hide animation only runs if the notice is still visible. Its listener sets GONE
            // when it ends.
            if (binding.txtNoticeSelectLocation.visibility == View.VISIBLE) {
                binding.txtNoticeSelectLocation.startAnimation(hideToastAnimation)
            }
            delay(300)
            startMapOrderTooltip()
        }
    }

    private fun callAndDisplayStoreList(
        saveLocalData: SaveLocalData? = null, isRefresh: Boolean = false,
        onGpsSuccess : (() -> Unit)? = null
    ) {
        // A null location means using a live GPS fix. If passOrderGps is not initialized, nothing
        // is requested or dismissed.
        if (saveLocalData == null) {
            runCatching {
                if (this@MainFragmentKt::passOrderGps.isInitialized) {
                    passOrderGps.setOnGpsSuccess { lat, lng ->
                        mainViewModel.initDefaultLocation(lat, lng)
                        // The default location is updated on every fix. The store list is only
                        // reloaded when calculateDistance returns true or on refresh. Otherwise
                        // just the loading dialog is dismissed.
                        if (mainViewModel.calculateDistance(
                                lat,
                                lng
                            ) || isRefresh
                        ) {
                            mainViewModel.getMainStoreApi(
                                Config.Sort.near,
                                if (binding.checkBoxMainNearFilterPreStore.isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
                            )
                            mainViewModel.getFreeSaleMileageCount()
                        } else {
                            callDismissCancelableLoadingDialog()
                        }
                        (activity as? MainActivityKt)?.startMainView()
                        // onGpsSuccess only runs after a successful fix. The failure callbacks
                        // only dismiss the loading dialog.
                        onGpsSuccess?.invoke()
                    }.setOnGpsFail(object : GpsFailCallbackListener {
                        override fun onLocationPermissionDenied() {
                            callDismissCancelableLoadingDialog()
                        }

                        override fun onGpsOff() {
                            callDismissCancelableLoadingDialog()
                        }

                        override fun onFailGpsLocation() {
                            callDismissCancelableLoadingDialog()
                        }
                    }).run()
                }
            }
        } else {
            if (mainViewModel.calculateDistance(
                    saveLocalData.y,
                    saveLocalData.x
                ) || isRefresh
            ) {
                mainViewModel.getMainStoreApi(
                    Config.Sort.near,
                    if (binding.checkBoxMainNearFilterPreStore.isChecked) EnumStoreFilter.ALL else EnumStoreFilter.STORE
                )
                mainViewModel.getFreeSaleMileageCount()
            } else {
                callDismissCancelableLoadingDialog()
            }

            (activity as? MainActivityKt)?.startMainView()
        }
    }


    private fun initBannerList(bannerList: List<ResponseNoticeBanner>) {
        (activity as? MainActivityKt)?.mainNoticeClickListener_2?.let { it ->
            bannerListAdapter.setMainNoticeClickListener(it)
        }
        bannerListAdapter.noticeBannerDiffUtil.set(bannerList.toMutableList())
        binding.homeBannerViewPager.apply {
            adapter = bannerListAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mainViewModel.setAutoScrollRunning(true)
                    mainViewModel.bannerCurrentPosition.value = position
                    // The pager position is virtual, so the label is taken modulo the banner count
                    // and made 1-based. Position 1073741824 with 3 banners shows "2". An empty
                    // list skips the modulo to avoid dividing by zero.
                    binding.txtBannerPosition.text =
                        if(bannerList.isNotEmpty()) "${position % bannerList.size + 1}" else "${position + 1}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            mainViewModel.setAutoScrollRunning(true)
                            binding.scrollMain.setSmoothScrollingEnabled(true)
                            binding.swpMain.isEnabled = true
                        }

                        // While a banner is dragged, auto-scroll and pull-to-refresh are turned
                        // off and any running refresh is cancelled. SCROLL_STATE_IDLE turns them
                        // back on.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            mainViewModel.setAutoScrollRunning(false)
                            binding.scrollMain.setSmoothScrollingEnabled(false)
                            binding.swpMain.apply {
                                isEnabled = false
                                isRefreshing = false
                            }
                        }
                        else -> super.onPageScrollStateChanged(state)
                    }
                }
            })
            // Worked example with 3 banners: 2147483647 / 2 = 1073741823, / 3 = 357913941, × 3 =
            // 1073741823, which is 0 mod 3. A single banner keeps the pager at item 0.
            if (bannerList.size > 1) {
                // Start near the middle, aligned to the first banner, so the pager can scroll both ways
                currentItem =
                    (Integer.MAX_VALUE / 2 / bannerList.size) * bannerList.size
            }
        }
    }
}

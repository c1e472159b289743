package com.syledex.mkseo.passorder.presentation.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.feature.search.StoreSearchActivity
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.static_vars.Response
import com.syledex.mkseo.passorder.common.util.BottomBarManager
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MainActivityKt : Hilt_MainActivityKt<ActivityMainBinding>() {

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    /**
     * Zero means no earlier back press, so the first press always shows the toast instead of
     * exiting.
     */
    private var closeTime: Long = 0

    private lateinit var resultMenuSharingActivityIntent: ActivityResultLauncher<Intent>

    private lateinit var resultGiftCardActivityLauncher: ActivityResultLauncher<Intent>

    private lateinit var coffeeGiftEventGuestPopupResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var resultOneHundredDealLandingActivityLauncher: ActivityResultLauncher<Intent>

    private lateinit var collectTogetherSuccessLauncher: ActivityResultLauncher<Intent>

    private fun showCouponActivity() {
        val intent = Intent(
            this,
            com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon.MyCouponActivity::class.java
        )
        intent.putExtra("referral", "deeplink")
        startActivity(intent)
        openActivitySlideAnimation()
    }

    private lateinit var storageRequest: ActivityResultLauncher<Intent>

    private fun setActivityResult() {
        storageRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Runs when the user returns from the app settings screen. The result code is
                // ignored, and camera permission is checked again to decide the tab.
                if (mainViewModel.isCheckCameraPermission(this)) {

                    mainViewModel.moveTab(BottomBarManager.TabType.QR_ORDER)

                } else {
                    // Without a selected tab, HOME is used as the fallback.
                    mainViewModel.moveTab(mainViewModel.selectedTabIndexLiveData.value ?: BottomBarManager.TabType.HOME)
                }
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // location permission
            111 -> {
                // grantResults can be empty when the request is interrupted, so it is checked
                // before index 0 is read.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    when (mainViewModel.selectedTabIndexLiveData.value) {
                        BottomBarManager.TabType.HOME -> {
                            try {
                                // The location is refreshed only while HOME is shown. A failure
                                // shows a toast instead of crashing.
                                mainViewPagerAdapter.mainFragmentKt.retryGetCurrentLocation()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showToast(this, "위치 갱신에 실패하였습니다.")
                            }
                        }

                        else -> {}
                    }
                } else {
                    showToast(this, "권한을 허용해야 정확한 내 위치를 찾을 수 있어요.")
                }
            }

            // camera permission
            112 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast(this, Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_ALLOWED)
                    mainViewModel.moveTab(BottomBarManager.TabType.QR_ORDER)
                } else {
                    Snackbar.make(
                        binding.mainContainer,
                        Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED,
                        Snackbar.LENGTH_SHORT
                    )
                        .setAction(Response.MAIN_ONREQUESTPERMISSIONSRESULT_CAMERA_NOT_ALLOWED_BUTTON) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data = Uri.parse("package:$packageName")
                                }
                            // Goes through storageRequest so the return from settings re-checks
                            // camera permission.
                            storageRequest.launch(intent)
                        }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.white)).show()

                    // On denial the bar is touched on the tab selected before the request, so
                    // QR_ORDER is not left selected.
                    mainViewModel.selectedTabIndexLiveData.value?.let { barManager.touch(it) }

                }
            }
        }


    }

    private fun setBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback {
            // Back on any tab other than HOME returns to HOME first. Only on HOME, or with no tab
            // yet, can back exit.
            if (mainViewModel.selectedTabIndexLiveData.value != null && mainViewModel.selectedTabIndexLiveData.value !=
                BottomBarManager.TabType.HOME
            ) {
                mainViewModel.moveTab(BottomBarManager.TabType.HOME)
            } else {
                // Double press to exit: a press within 2000 ms of the last toast exits. For
                // example, a toast at 10,000 ms sets closeTime, and a press at 11,500 ms (≤
                // 12,000) finishes every activity in the task.
                if (System.currentTimeMillis() <= closeTime + 2000) {
                    mainViewModel.clearAccessHelperContents()
                    finishAffinity()
                } else {
                    showToast(
                        this@MainActivityKt,
                        Response.MAIN_ONBACKPRESSED_FINISH_ON_DOUBLE_TAB
                    )
                    closeTime = System.currentTimeMillis()
                }
            }
        }
    }

    private fun initActivityResult() {
        resultMenuSharingActivityIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                mainViewModel.getUserFromServerAndCheckStore100EventAvailable()
            }

        resultGiftCardActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The contacts permission is read when the gift card screen returns, so a grant
                // given meanwhile is used.
                giftCardFriendViewModel.getClosestBirthdayFriend(
                    checkPermission(
                        this,
                        Manifest.permission.READ_CONTACTS
                    )
                )
                giftCardFriendViewModel.checkGiftAgreement()
            }

        coffeeGiftEventGuestPopupResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The marketing dialog follows only a cancelled popup, not one closed with a
                // result.
                if (it.resultCode == Activity.RESULT_CANCELED) {
                    showMarketingAgreeDialog()
                }
            }

        resultOneHundredDealLandingActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    checkCouponPointSnackBarConditionThenShow()
                }
            }

        collectTogetherSuccessLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only the custom result code 1000 opens the success popup. Any other result does
                // nothing.
                if (it.resultCode == 1000) {
                    openCollectTogetherSuccessEventPopup()
                }
            }
    }

    private fun showSearchStore(
        referral: String?,
        query: String,
        isCallStoreActivated: Boolean? = null,
        storeFilterSort: java.util.HashMap<String, List<String>> = java.util.HashMap(),
        needToNavigateToMap : Boolean = false
    ) {
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val intent = Intent(
                this@MainActivityKt,
                StoreSearchActivity::class.java
            )
            intent.putExtra("query", query)
            // The flag is sent as a String, and null is sent as "false".
            if (isCallStoreActivated == null) {
                intent.putExtra("isCallStoreActivated", "false")
            } else {
                intent.putExtra(
                    "isCallStoreActivated",
                    isCallStoreActivated.toString()
                )
            }
            intent.putExtra("storeFilterSortList", storeFilterSort)
            intent.putExtra("needToNavigateToMap", needToNavigateToMap)
            // The referral extra is left out entirely when referral is null.
            referral?.let { intent.putExtra("referral", it) }

            startActivity(intent)
            openActivitySlideAnimation()
        }
    }

    private fun showEvent(landingIdentifier: String?) {
        // A null or blank identifier opens nothing.
        if (!landingIdentifier.isNullOrBlank()) {
            val intent = Intent(
                this,
                com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity::class.java
            )
            intent.putExtra(
                "notice",
                Notice(
                    identifier = landingIdentifier
                )
            )
            // Only this one identifier gets the collect_together_referral extra. The coffee
            // referral below is added for every landing.
            if(landingIdentifier == "890c94d5-6519-45ba-902d-fc7bc8a6d32e"){
                intent.putExtra("collect_together_referral", "deeplink")
            }
            intent.putExtra("send_coffee_landing_referral", "deeplink")

            startActivity(intent)
        }
    }

    fun openOrderTogether(orderTogetherId: String?) {
        // A null id is ignored and nothing opens.
        if (orderTogetherId == null) {
            return
        }
        lifecycleScope.launch {
            orderTogetherEntryManager.move(this@MainActivityKt, orderTogetherId, activityNavigator)
        }
    }
}

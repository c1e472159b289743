package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftActivity
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.feature.onehundredevent.store100.onehundred.Store100OneHundredEventLandingActivity
import com.ralrarix.feature.onehundredevent.store100.pricediscount.Store100PriceDiscountEventLandingActivity
import com.ralrarix.togetherorder.util.OrderTogetherEntryManager
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.gateway.KaKaoLoginModuleV2
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.StoreOpenNotificationBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt : Hilt_MainActivityKt<ActivityMainBinding>() {

    @Inject
    lateinit var kaKaoLoginModuleV2: KaKaoLoginModuleV2

    @Inject
    lateinit var orderTogetherEntryManager: OrderTogetherEntryManager

    /**
     * Must be assigned before openOneHundredDealLandingActivity runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultOneHundredDealLandingActivityLauncher: ActivityResultLauncher<Intent>

    private fun showCouponOrPointSnackBar(
        needToShowPriceDiscountSnackBar: Boolean,
        participatedOrderTogether: OrderTogetherUiModel?,
    ) {
        lifecycleScope.launch {
            // Both values are fetched up front, even when an earlier branch wins and they go
            // unused.
            val couponCount = mainViewModel.getAppAvailableCouponCnt()
            val point = mainViewModel.getUserPassMoneyPoint()
            val mainFragmentKt = mainViewPagerAdapter.mainFragmentKt

            // The branches are tried in priority order, so only one snack bar shows:
            // order-together first, then price discount, coupon, point. When none applies, any
            // shown card is hidden.
            when {
                participatedOrderTogether != null -> {
                    // Only failures raised before the coroutine starts, such as reading
                    // viewLifecycleOwner while the fragment has no view, reach this catch.
                    try {
                        // Runs in the fragment's view scope, so the snack bar work is cancelled
                        // when that view is destroyed.
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            mainFragmentKt.showOrderTogetherSnackBar(participatedOrderTogether)
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                needToShowPriceDiscountSnackBar -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            mainFragmentKt.showPriceDiscountSnackBar()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                couponCount > 0 -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            mainFragmentKt.showCouponSnackBar()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                point > 0 -> {
                    try {
                        mainFragmentKt.viewLifecycleOwner.lifecycleScope.launch {
                            mainFragmentKt.showPointSnackBar()
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                else -> dismissCouponPointSnackbar()
            }
        }
    }

    private fun dismissCouponPointSnackbar() {
        // The fragment view may be absent. A failure is swallowed so the flag below is still
        // cleared.
        runCatching { mainViewPagerAdapter.mainFragmentKt.setGoneCardRewardView() }
        mainViewModel.setIsCouponPointDialogAvailable(isAvailable = false)
    }

    /**
     * Shows the notice popup when the coupon/point snack bar is needed, otherwise the O2O recommended store.
     */
    private fun handleO2OPopupOrNoticePopup() {
        lifecycleScope.launch {
            when (isCouponPointSnackBarShowNeeded()) {
                true -> showNotice()
                false -> showO2ORecommendStore()
            }
        }
    }

    private suspend fun isCouponPointSnackBarShowNeeded(): Boolean {
        // Short-circuits, so coupon and point lookups happen only while the post-register flag is
        // set.
        if (!mainViewModel.getIsCouponPointSnackBarAvailableRightAfterRegister()) return false
        return mainViewModel.getAppAvailableCouponCnt() > 0 || mainViewModel.getPassOrderPoint() > 0
    }

    private fun openOneHundredDealLandingActivity() {
        lifecycleScope.launch {
            delay(100)
            val result = mainViewModel.checkStore100EventTarget()
            // isSuccess and isFailure are exclusive, so exactly one landing screen is launched.
            if (result.isSuccess) {
                // Cannot throw here because success was checked just above.
                val userStore100EventParticipatedModel = result.getOrThrow()
                // Users eligible for the price-discount menu get that landing. All other users,
                // and any failed check, get the one-hundred event landing.
                val intent = if (userStore100EventParticipatedModel.canParticipateStore100EventTypeList.contains(Store100EventType.PRICE_DISCOUNT_MENU)) {
                    Intent(this@MainActivityKt, Store100PriceDiscountEventLandingActivity::class.java)
                } else {
                    Intent(this@MainActivityKt, Store100OneHundredEventLandingActivity::class.java)
                }
                resultOneHundredDealLandingActivityLauncher.launch(intent)
            }
            if (result.isFailure) {
                resultOneHundredDealLandingActivityLauncher.launch(
                    Intent(this@MainActivityKt, Store100OneHundredEventLandingActivity::class.java)
                )
            }
        }
    }

    private fun openCoffeeGiftMissionActivity() {
        val intent = Intent(this, CoffeeGiftActivity::class.java).apply {
            // Marks this launch as coming from a deep link.
            putExtra("send_coffee_mission_referral", "deeplink")
        }
        startActivity(intent)
    }

    fun openCoffeeGiftHomeActivity(
        openMissionActivity: Boolean,
        referral: String = "",
        passRouletteHostIdentifier: String? = null,
        passRouletteParticipantIdentifier: String? = null,
    ) {
        val intent = Intent(this, CoffeeGiftEventHomeActivity::class.java).apply {
            putExtra("open_mission_activity", openMissionActivity)
            // Defaults to an empty string. The identifier extras are stored even when null.
            putExtra("referral", referral)
            putExtra("pass_roulette_host_identifier", passRouletteHostIdentifier)
            putExtra("pass_roulette_participant_identifier", passRouletteParticipantIdentifier)
        }
        startActivity(intent)
    }


    fun resetCallPassMoneyAutoChargeCount() {
        imPasserViewModel.resetIsPassMoneyAutoCharge()
    }

    fun getOpenNotificationStoreBottomSheet(): StoreOpenNotificationBottomSheet {
        return storeOpenNotificationBottomSheet
    }
}

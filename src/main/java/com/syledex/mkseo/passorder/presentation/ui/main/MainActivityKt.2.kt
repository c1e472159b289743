package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ralrarix.coffeegiftevent.ui.eventpromotion.CoffeeGiftEventPromotionActivity
import com.ralrarix.coffeegiftevent.ui.eventpromotion.enumset.CoffeeGiftEventPromotionType
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventSegment
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.dialog.MarketingTermAgreeRequestDialog
import com.syledex.mkseo.passorder.data.PublicVars
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.MainPopupBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectListBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.account.PhoneNumberChangeBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt : Hilt_MainActivityKt<ActivityMainBinding>() {

    /** 첫 로그인 여부 1회만 공지 베너 처리 */
    private var isFirstTimeGetNotice = false
    /** 커피 기프팅 */
    private lateinit var coffeeGiftEventGuestPopupResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Runs the startup chain in this order: account integration or phone change, exit-user popup,
     * marketing consent, then O2O or notice. The flag is cleared before any branch, so the chain
     * starts at most once each time the flag is set.
     */
    private fun getNotice() {
        if (isFirstTimeGetNotice) {
            isFirstTimeGetNotice = false
            if (getMainViewModel().isJustRegister()) {
                openCoffeeGiftEventPromotionPopup(true)
            } else {
                if (getMainViewModel().isShowAccountIntegration()) {
                        lifecycleScope.launch {
                            val result = getMainViewModel().postIntegrationAccountUseCase()
                            val accounts =
                                result?.accountInformation?.map { it.signInType to it.loginId }
                            // A null result or a null account list falls back to the
                            // phone-number-change check instead of the connect list.
                            if (result != null && accounts != null) {
                                AccountConnectListBottomSheet(
                                    getMainViewModel().getIntegrationReferral(),
                                    accounts
                                ).show(supportFragmentManager, "connect_list")
                            } else {
                                showPhoneNumberChangeBottomSheet()
                            }
                        }
                } else {
                    // The integration call here is not awaited, so the phone-change check runs
                    // without waiting for its result.
                    lifecycleScope.launch {
                        getMainViewModel().postIntegrationAccountUseCase()
                    }
                    showPhoneNumberChangeBottomSheet()
                }
            }
        }
    }

    private fun showPhoneNumberChangeBottomSheet() {
        if (getMainViewModel().getUserInfo().is_pending) {
            try {
                val bottomSheet = PhoneNumberChangeBottomSheet()
                bottomSheet.setVerifySuccessListener {
                    showExitUserCoffeeEventPopup()
                }
                // Only a successful verification continues the chain, so the sheet cannot be
                // dismissed by back press or an outside touch.
                bottomSheet.isCancelable = false
                // commitAllowingStateLoss does not throw if the activity state is already saved,
                // but the sheet may be lost on restore.
                supportFragmentManager
                    .beginTransaction()
                    .add(bottomSheet, "phone_change")
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                Dlog.w("$e")
            }
        } else {
            showExitUserCoffeeEventPopup()
        }
    }

    private fun showExitUserCoffeeEventPopup() {
        if (getMainViewModel().getIsExitUser()) {
            getMainViewModel().releaseExitUser()
            openCoffeeGiftEventPromotionPopup()
        } else {
            showMarketingAgreeDialog()
        }
    }

    private fun openCoffeeGiftEventPromotionPopup(
        isOpenOneHundredDealPopup: Boolean = false
    ) {
        lifecycleScope.launch {
            val coffeeGiftEventGuestInfoDef = async { coffeeGiftGuestKakaoSync() }
            // The popup waits at least 100 ms, even when the guest lookup finishes sooner.
            delay(100L)
            val coffeeGiftEventGuestInfo = coffeeGiftEventGuestInfoDef.await()
            if (coffeeGiftEventGuestInfo == null) {
                if (isOpenOneHundredDealPopup) {
                    openOneHundredDealLandingActivity()
                } else {
                    showMarketingAgreeDialog()
                }
            } else {
                val inviteeSegment = coffeeGiftEventGuestInfo.inviteeSegment
                val intent = Intent(
                    this@MainActivityKt, CoffeeGiftEventPromotionActivity::class.java
                ).apply {
                    // Awaiting the same Deferred again returns the stored result, and the null
                    // case was handled above, so the !! cannot fail here.
                    putExtra(
                        "host_nickname",
                        coffeeGiftEventGuestInfoDef.await()!!.hostName
                    )
                }
                // NON_USER opens the GUEST promotion with no result. USER_WHO_DID_NOT_ORDER opens
                // ZERO_ORDER_USER through the result launcher.
                when (inviteeSegment) {
                    CoffeeGiftEventSegment.NON_USER, CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER -> {
                        intent.putExtra(
                            "promotion_type",
                            if (inviteeSegment == CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER) {
                                CoffeeGiftEventPromotionType.ZERO_ORDER_USER
                            } else {
                                CoffeeGiftEventPromotionType.GUEST
                            }
                        )
                        if (inviteeSegment == CoffeeGiftEventSegment.USER_WHO_DID_NOT_ORDER) {
                            coffeeGiftEventGuestPopupResultLauncher.launch(intent)
                        } else {
                            startActivity(intent)
                        }
                    }
                    CoffeeGiftEventSegment.FIRST_PRIORITY_OF_EXIT_USER, CoffeeGiftEventSegment.SECOND_PRIORITY_OF_EXIT_USER -> {
                        // Exit users see the promotion only while marketing consent is not given.
                        // Otherwise the chain moves on to the consent check.
                        if (!getMainViewModel().isMarketingAgree()) {
                            intent.putExtra(
                                "promotion_type",
                                CoffeeGiftEventPromotionType.EXIT_USER
                            )
                            coffeeGiftEventGuestPopupResultLauncher.launch(intent)
                        } else {
                            showMarketingAgreeDialog()
                        }
                    }
                    else -> {
                        showMarketingAgreeDialog()
                    }
                }
            }
        }
    }

    private fun showMarketingAgreeDialog() {
        if ((Utils.isMarketingAgreeDialogValidated(this, getMainViewModel().getUserInfo()))
        ) {
            // The chain continues from the dialog's callback, or right away when the dialog is not
            // due.
            MarketingTermAgreeRequestDialog(this) {
                handleO2OPopupOrNoticePopup()
            }.show()
        } else handleO2OPopupOrNoticePopup()
    }

    private fun showO2ORecommendStore() {
        showNotice()
    }

    private fun showNotice() {
        if (!getMainViewModel().isShowIntegrateModal() && Utils.isMainDialogValidated(this)) {
            lifecycleScope.launch {
                val notice = getMainViewModel().getNoticePopUp()
                // With an empty list, nothing further runs, including the coupon/point snack bar
                // check.
                if (notice.isNotEmpty()) {
                    showNotice(notice)
                }
            }
        } else {
            checkCouponPointSnackBarConditionThenShow()
        }
    }

    private fun showNotice(notices: List<Notice>) {
        // When the main popup is hidden, this returns before isMainDialogShowed is set.
        if (!getMainViewModel().isShowMainPopup()) return
        try {
            val dialog = MainPopupBottomSheet(object : MainPopupBottomSheet.MainPopupClickListener {
                override fun setOnHideOneWeekClick() {
                    getMainViewModel().sendEventGAFromBase(this@MainActivityKt, "touch_home_main_popup_close_one_week_btn")
                    getMainViewModel().hideMainPopupOneWeek()
                    checkCouponPointSnackBarConditionThenShow()
                }

                override fun setOnClickHide() {
                    getMainViewModel().sendEventGAFromBase(this@MainActivityKt, "touch_home_main_popup_close_btn")
                    checkCouponPointSnackBarConditionThenShow()
                }
            }, notices)
            supportFragmentManager.beginTransaction().add(dialog, "main_popup")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            Dlog.w("$e")
        }
        // This is outside the try block, so it is set even if adding the sheet threw.
        PublicVars.isMainDialogShowed = true
    }
}

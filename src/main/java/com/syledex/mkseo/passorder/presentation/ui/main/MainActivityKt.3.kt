package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupActivity
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftPersonalPopupType
import com.ralrarix.domain.enumset.common.AutoBannerType
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.listener.MainNoticeClickListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.model.review.ReceiptReviewDeeplinkInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMainBinding
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.model.deeplink.Action
import com.syledex.mkseo.passorder.presentation.ui.event.CallOrderEventActivity
import com.syledex.mkseo.passorder.presentation.ui.gift.GiftFriendsActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardSplashActivity
import com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.MyGiftCardActivity
import com.syledex.mkseo.passorder.presentation.ui.notice.EventListActivity
import com.syledex.mkseo.passorder.presentation.ui.store.PreStoreActivity
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivityKt : BaseActivity<ActivityMainBinding>() {

    /**
     * One-shot flag for "an order was just completed". It is consumed with getAndSet(false), so
     * the coupon/point snackbar tied to it shows at most once per time it is set.
     */
    private val isCompletedOrder: AtomicBoolean = AtomicBoolean()
    private var collectTogetherSuccessLauncher: ActivityResultLauncher<Intent>? = null

    fun openMyGiftProductActivity(
        action: Action.Type,
        serialNumber: String?,
        giftOrderIdentifier: String?,
        giftOrderProductIdentifier: String?,
        issuedGiftCertificatedIdentifier: String?,
        referral: String?
    ) {

        Intent(this, MyGiftCardActivity::class.java).run {

            putExtra("action", action)
            putExtra("serial_number", serialNumber)
            putExtra("gift_order_identifier", giftOrderIdentifier)
            putExtra("gift_order_product_identifier", giftOrderProductIdentifier)
            putExtra("issued_gift_certificated_identifier", issuedGiftCertificatedIdentifier)
            putExtra("referral", referral)

            startActivity(this)
        }

        openActivitySlideAnimation()
    }

    private fun openCallOrderEventActivity(tabShiftExtra: String = "") {

        Intent(this, CallOrderEventActivity::class.java).run {

            // A blank value leaves the extra out entirely, so CallOrderEventActivity falls back to
            // whatever it does without a tab shift.
            if (tabShiftExtra.isNotBlank()) putExtra("call_order_tab_shift", tabShiftExtra)

            startActivity(this)
        }

        openActivitySlideAnimation()
    }


    fun openEventListActivity() {

        Intent(this, EventListActivity::class.java).run {

            putExtra("app_bar_mode", AppBarMode.Close)

            startActivity(this)
        }
    }

    private fun openPreStoreActivity(
        storeIdentifier: String,
        deeplinkInfo: ReceiptReviewDeeplinkInfo? = null,
        actionType: Action.Type? = null,
    ) {

        Intent(this, PreStoreActivity::class.java).run {

            putExtra("company_id", storeIdentifier)
            putExtra("deeplink_info", deeplinkInfo)
            putExtra("action", actionType)

            startActivity(this)
        }

        openActivitySlideAnimation()
    }

    suspend fun openGiftFriendsActivity(order: Order, referral: String = "order_history") {

        // Store-service orders skip the business-transfer availability check and open gifting
        // directly.
        if (order.isStoreService()) {
            startGiftFriendsActivity(order, referral)
        } else {

            showCancelableLoadingDialog()

            // This suspends while the loading dialog is showing, so openGiftFriendsActivity must
            // be called from a coroutine.
            val available = mainViewModel.checkBusinessTransferStorePresentAvailable(order)
            if (available) {
                dismissCancelableLoadingDialog()
                startGiftFriendsActivity(order, referral)
            } else {
                val text = getString(R.string.msg_disable_present_because_store)
                showToast(this@MainActivityKt, text)
            }

        }

    }

    private fun startGiftFriendsActivity(order: Order, referral: String) {
        // The safe call means nothing is launched while collectTogetherSuccessLauncher is still
        // null.
        collectTogetherSuccessLauncher?.launch(
            Intent(
                binding.root.context,
                GiftFriendsActivity::class.java
            ).apply {
                putExtra("order", order)
                putExtra("referral", referral)
            })
    }


    private fun openCollectTogetherSuccessEventPopup() {

        lifecycleScope.launch {
            // The popup opens only when the view model reports it should be shown. Running in
            // lifecycleScope cancels the check if the activity is destroyed first.
            if (mainViewModel.checkIsShowCollectTogetherSuccessEventPopup()) {

                Intent(this@MainActivityKt, CoffeeGiftPersonalPopupActivity::class.java).run {

                    putExtra(
                        "popup_type",
                        EnumShareEventPopup.COLLECT_TOGETHER_SUCCESS
                    )

                    putExtra("personal_popup_case", CoffeeGiftPersonalPopupType.CASE_4)

                    startActivity(this)
                }
            }
        }


    }

    fun getMainNoticeClickListener(): MainNoticeClickListener = mainNoticeClickListener

    internal fun showGiftCardSplashActivity(
        isEntryBanner: Boolean,
        bannerType: AutoBannerType?
    ) {
        val intent = Intent(binding.root.context, GiftCardSplashActivity::class.java)
        // An entry banner with a null bannerType starts the splash with no referral extra at all.
        // Only MAIN maps to the home banner referral, and every other type counts as a bookmark
        // banner.
        if (isEntryBanner) {
            if (bannerType != null)
                intent.putExtra(
                    "referral",
                    if (bannerType === AutoBannerType.MAIN) "home_notice_banner" else "bookmark_banner"
                )
        } else {
            intent.putExtra(
                "referral",
                "home_notice_popup_banner"
            )
        }
        startActivity(intent)
    }

    internal fun showGiftLandingPageWebView() {
        val intent = Intent(binding.root.context, WebLandingActivity::class.java).apply {
            putExtra(
                "notice",
                Notice("cf979a92-5000-4bb0-a86c-4d6f08c008ab")
            )
        }
        startActivity(intent)
    }

    //패스룰렛
    private fun showPassRouletteWebBrowser(pid: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the URI. The catch turns that into a toast instead of a crash.
        try {

            val uri =
                Uri.parse("https://events.app.example/raffle/passroulette/entry?pid=${pid}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            showToast(this, "정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    //패스또
    private fun showPassTtoWebBrowser(tid: String) {
        try {

            val uri =
                Uri.parse("https://events.app.example/raffle/passtto/${tid}/entry")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            showToast(this, "정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    //일반 주소 빌행
    private fun showAddressWebBrowser(address: String) {
        // The address is passed through unchanged, so any scheme the caller supplies decides which
        // app, if any, opens it.
        try {
            val uri =
                Uri.parse(address)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        } catch (e: Exception) {
            showToast(this, "정보를 불러오는데 문제가 생겼어요. 파트너지원팀으로 문의 부탁드립니다.")
        }
    }

    fun checkCouponPointSnackBarConditionThenShow() {

        lifecycleScope.launch {

            // Only users with fewer than 2 successful orders are checked for the Store100 event.
            // Everyone else has the stored target reset to false, and the null result makes both
            // eligibility flags false.
            val userStore100EventParticipatedModel = if (mainViewModel.getUserInfo().successed_order_count.toInt() < 2) {
                mainViewModel.checkStore100EventTarget().getOrNull()
            } else {
                mainViewModel.saveStore100EventTarget(false)
                null
            }
            // 할인 쿠폰 조건 여부
            val eligibleForCouponPromotion = userStore100EventParticipatedModel
                ?.getCanParticipateStore100EventTypeList()
                ?.contains(Store100EventType.PRICE_DISCOUNT_MENU) == true

            // 100원 적립 조건 여부
            val eligibleForPointPromotion = userStore100EventParticipatedModel
                ?.getCanParticipateStore100EventTypeList()
                ?.contains(Store100EventType.ONE_HUNDRED_WON_MENU) == true

            // Check if the user is currently participating in Order Together
            val participatedOrderTogether = mainViewModel.fetchParticipatedOrderTogether()
            // Order Together participation takes precedence over every other rule. The snackbar is
            // shown even when the user is eligible for neither promotion, and the dismissal below
            // is skipped.
            if (participatedOrderTogether != null) {
                showCouponOrPointSnackBar(eligibleForCouponPromotion, participatedOrderTogether)
                return@launch
            }

            // With neither promotion available, any snackbar shown by an earlier call is hidden so
            // it does not outlive its condition.
            if (!eligibleForCouponPromotion && !eligibleForPointPromotion) {
                // 조건 불충족 시 기존에 보였을 수 있는 스낵바 감추기
                dismissCouponPointSnackbar()
                return@launch
            }

            // 기프티콘 발행 시 스낵바
            if (mainViewPagerAdapter.getMainFragmentKt()?.isCardCouponRewardSnackBarVisible() == true) {
                // 기프티콘 발행 시 스낵바가 보이는 경우 주문 완료 직후에만 노출
                if (isCompletedOrder.getAndSet(false)) {
                    // participatedOrderTogether is always null at this point because the non-null
                    // case returned earlier.
                    showCouponOrPointSnackBar(eligibleForCouponPromotion, participatedOrderTogether)
                }
            } else {
                // 기프티콘 발행 시 스낵바가 안보이는 경우
                if (eligibleForCouponPromotion && mainViewModel.checkStore100PriceDiscountSnackBarDismissed().not()) {
                    // 할인 쿠폰 조건 충족 시 스낵바
                    showCouponOrPointSnackBar(true, participatedOrderTogether)
                } else if (mainViewModel.getIsCouponPointSnackBarAvailableRightAfterRegister()) {
                    // 가입 직후 쿠폰/적립 스낵바 노출이 가능한 경우
                    showCouponOrPointSnackBar(false, participatedOrderTogether)
                } else {
                    dismissCouponPointSnackbar()
                }
            }
        }
    }

}

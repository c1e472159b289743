/*
 * Shows a share-event promotion popup that adapts to a popup type taken from the launching intent,
 * and hands a referral string back to the caller when the user taps send. getIntentDataFromBase
 * stores the popup type and referral in the view model, then requests the popup data. onCreate
 * routes back and close through a dismiss call, starts a one-second countdown while resumed, and
 * may load the contacts count. setObserve closes the screen when the timer reaches zero and shows
 * the receivable coupon count from the contacts-size flow.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrarix.core.common.url.S3ImageBaseUrl
import com.ralrarix.core_ui.bindingadapter.setImageFullPathWithBaseUrl
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityShareEventPromotionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareEventPromotionActivity : Hilt_ShareEventPromotionActivity<ActivityShareEventPromotionBinding>(
    R.layout.activity_share_event_promotion
) {

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // If the lookup throws, setPopupType is skipped. A missing or mistyped extra yields null
        // instead, which falls back to USED_O2O_COUPON.
        runCatching {
            // On Android 13 and above the typed overload is used. Older versions cast the untyped
            // result, and as? gives null on a type mismatch.
            val popupType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "popup_type",
                    EnumShareEventPopup::class.java
                )
            } else {
                intent.getSerializableExtra("popup_type") as? EnumShareEventPopup?
            }

            popupType ?: EnumShareEventPopup.USED_O2O_COUPON
        }.onSuccess {
            viewModel.setPopupType(it)
        }

        // A null referral becomes an empty string, so eventReferral is never set to null. The view
        // analytics event is sent only for a non-blank referral.
        intent?.getStringExtra("referral")
            .let {
                val referral = it ?: ""
                if (referral.isNotBlank()) {
                    viewModel.sendEventGAParamFromBase("view_send_coffee_cycle_popup", referral)
                }
                viewModel.eventReferral = referral
            }
        // Runs only after the popup type and referral have been stored in the view model.
        viewModel.fetchCoffeeGiftEventPopupData()
    }

    private val viewModel: ShareEventPromotionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        binding.viewModel = viewModel

        // Back press goes through finishActivity, so it behaves like the toolbar close button
        // instead of only finishing.
        onBackPressedDispatcher.addCallback {
            finishActivity()
        }

        //toolbar 설정
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finishActivity()
        }

        // Counts the timer down once a second while resumed, until it reaches 0
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the activity leaves RESUMED and restarts it
            // on return, so the countdown pauses in the background. The loop re-checks timerCount
            // before each one-second wait and exits once it reads 0.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (viewModel.timerCount.value != 0) {
                    delay(1000)
                    viewModel.countTimer()
                }
            }
        }

        binding.imgPromotion.setImageFullPathWithBaseUrl(S3ImageBaseUrl.default + "send-coffee-event/animations/complete_order_share_popup.png", null)

        displayReceivableCoupon()
    }

    override fun setObserve() {
        super.setObserve()
        with(viewModel) {
            // When the countdown reaches 0, the screen closes with a direct finish, which skips
            // the fetchDismissNeverPopup call made on the back and close paths.
            timerCount.observe(this@ShareEventPromotionActivity) {
                if (it == 0) {
                    finish()
                }
            }

            // flowWithLifecycle collects only while the activity is at least STARTED. A count of 0
            // uses INVISIBLE, so the layout keeps its space.
            contactsSize.flowWithLifecycle(lifecycle).onEach { count ->
                binding.layoutReceivableCoupon.visibility = if(count == 0) View.INVISIBLE else View.VISIBLE
                binding.txtReceivableCouponCount.text = count.formatMoney()
            }.launchIn(lifecycleScope)
        }
    }

    private fun displayReceivableCoupon() {
        // The two order-menu types never query contacts. Every other type queries them only when
        // read-contacts permission is already granted.
        when(viewModel.popupType.value) {
            EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU,
            EnumShareEventPopup.ORDER_BRAND100_MENU -> { }
            else -> {
                if (PermissionUtils.readContactsPermissionCheck(this)) {
                    viewModel.getContactsSize()
                }
            }
        }
    }

    /**
     * Sends a tap analytics event only when a referral exists, then returns RESULT_OK with a
     * referral key chosen by popup type.
     */
    fun callStartCoffeeGiftEvent() {
        if (viewModel.eventReferral.isNotBlank()) {
            viewModel.sendEventGAParamFromBase("touch_send_coffee_cycle_popup_send_btn", viewModel.eventReferral)
        }

        Intent().apply {
            // Each listed popup type maps to its own referral string. Any other type, including a
            // null value, sends an empty string.
            putExtra("send_coffee_mission_referral",
                when(viewModel.popupType.value) {
                    EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU -> "send_coffee_cycle_popup_order_100event"
                    EnumShareEventPopup.ORDER_BRAND100_MENU -> "send_coffee_cycle_popup_order_brand100event"
                    EnumShareEventPopup.USED_100_AFTER_COUPON -> "send_coffee_cycle_popup_use_100event_coupon"
                    EnumShareEventPopup.USED_BRAND100_AFTER_COUPON -> "send_coffee_cycle_popup_use_brand100event_coupon"
                    EnumShareEventPopup.USED_O2O_COUPON -> "send_coffee_cycle_popup_use_o2o_coupon"
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER1 -> "send_coffee_cycle_popup_order1_coupon_not_100event"
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER2 -> "send_coffee_cycle_popup_order2_coupon_not_100event"
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER1 -> "send_coffee_cycle_popup_order1_not_coupon_not_100event"
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 -> "send_coffee_cycle_popup_order2_not_coupon_not_100event"
                    EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 -> "send_coffee_cycle_popup_order2_not_100event_coupon"
                    else -> { "" }
                })
            setResult(RESULT_OK, this)
            finish()
        }
    }

    /**
     * Shared by the back callback and the toolbar close button. It calls fetchDismissNeverPopup
     * before finishing.
     */
    private fun finishActivity() {
        viewModel.fetchDismissNeverPopup()
        finish()
    }
}

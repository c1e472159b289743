/*
 * Runs a share-event popup screen. Intent extras supply a referral string and a popup type, which
 * go into the shared view model before the popup data is fetched. The screen shows a looping
 * Lottie animation and a coupon count driven by the view model's contact count, and it closes when
 * the timer reaches zero. Closing by back press or the toolbar first sends a dismiss request. The
 * send action instead returns RESULT_OK with a referral tag chosen from the popup type.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityMoreBenefitPopupBinding
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.util.formatMoney
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoreBenefitPopupActivity :
    Hilt_MoreBenefitPopupActivity<ActivityMoreBenefitPopupBinding>(R.layout.activity_more_benefit_popup) {

    private val viewModel by viewModels<ShareEventPromotionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes this activity and the view model to the layout's binding expressions.
        binding.activity = this
        binding.viewModel = viewModel
        // Back presses go through finishActivity so the dismiss request is sent. The timer close
        // and the send action call finish directly and skip it.
        onBackPressedDispatcher.addCallback {
            finishActivity()
        }

        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finishActivity()
        }
        setLottieImage()
        // Count down once per second while resumed until the timer reaches zero
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the screen leaves RESUMED and restarts it on
            // return, so no ticks happen while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The check runs before each delay, so a count that is already zero never ticks.
                while (viewModel.timerCount.value != 0) {
                    delay(1000L)
                    viewModel.countTimer()
                }
            }
        }
        displayReceivableCoupon()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()
        // orEmpty turns a missing extra into an empty string. The analytics event is sent only for
        // a non-blank referral, but eventReferral is assigned either way.
        intent.getStringExtra("referral").orEmpty().let { referral ->
            if (referral.isNotBlank()) {
                viewModel.sendEventGAParamFromBase(
                    "view_send_coffee_cycle_popup",
                    referral
                )
            }
            viewModel.eventReferral = referral
        }

        // API 33 and later use the typed lookup. Older versions cast with as?, so an extra of the
        // wrong type gives null and the current popup type is kept.
        val popupType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("popup_type", EnumShareEventPopup::class.java)
            } else {
                intent.getSerializableExtra("popup_type") as? EnumShareEventPopup
            }
        if (popupType != null) {
            viewModel.setPopupType(popupType)
        }
        viewModel.fetchCoffeeGiftEventPopupData()
    }

    override fun setObserve() {
        super.setObserve()
        // flowWithLifecycle collects only while the lifecycle is at least STARTED.
        viewModel.contactsSize.flowWithLifecycle(lifecycle).onEach { friendsCount ->
            val hasCoupon = friendsCount > 0
            binding.run {
                txtCouponCount.text = friendsCount.formatMoney()
                txtCouponCount.visibility = if (hasCoupon) View.VISIBLE else View.GONE
                txtCouponCountSuffix.visibility = if (hasCoupon) View.VISIBLE else View.GONE
                txtCouponCountPrefix.text = if (hasCoupon) {
                    "쿠폰"
                } else {
                    "쿠폰이 있어요!"
                }
            }
        }.launchIn(lifecycleScope)
        // A zero count closes the popup without the dismiss request that finishActivity sends.
        viewModel.timerCount.observe(this) { seconds ->
            if (seconds == 0) finish()
        }
    }

    private fun setLottieImage() {
        binding.lottieGiftBox.run {
            setAnimation("more_benefit_coupon_popup.json")
            repeatCount = LottieDrawable.INFINITE
        }
    }

    private fun displayReceivableCoupon() {
        // For this one popup type, no contact count is loaded. For every other type, the count is
        // fetched only when read-contacts permission is already granted.
        when (viewModel.popupType.value) {
            EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 -> { // 100원 주문 시 미사용 쿠폰 존재 & 2회 주문 고객

            }
            else -> {
                if (PermissionUtils.readContactsPermissionCheck(this)) {
                    viewModel.getContactsSize()
                }
            }
        }
    }

    private fun finishActivity(){
        viewModel.fetchDismissNeverPopup()
        finish()
    }

    fun callStartCoffeeGiftEvent() {
        // Matches the view event in getIntentDataFromBase: analytics are sent only when a referral
        // came in.
        if (viewModel.eventReferral.isNotBlank()) {
            viewModel.sendEventGAParamFromBase("touch_send_coffee_cycle_popup_send_btn", viewModel.eventReferral)
        }
        // The returned tag depends on the popup type. For example, USED_O2O_COUPON gives
        // "send_coffee_cycle_popup_use_o2o_coupon", while an unlisted or null type gives an empty
        // string.
        Intent().also { intent ->
            intent.putExtra(
                "send_coffee_mission_referral",
                when (viewModel.popupType.value) {
                    EnumShareEventPopup.ORDER_BRAND100_MENU -> {
                        "send_coffee_cycle_popup_order_brand100event"
                    }

                    EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU -> {
                        "send_coffee_cycle_popup_order_100event"
                    }

                    EnumShareEventPopup.USED_100_AFTER_COUPON -> {
                        "send_coffee_cycle_popup_use_100event_coupon"
                    }

                    EnumShareEventPopup.USED_BRAND100_AFTER_COUPON -> {
                        "send_coffee_cycle_popup_use_brand100event_coupon"
                    }

                    EnumShareEventPopup.USED_O2O_COUPON -> {
                        "send_coffee_cycle_popup_use_o2o_coupon"
                    }
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER1 -> {
                        "send_coffee_cycle_popup_order1_coupon_not_100event"
                    }
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER2 -> {
                        "send_coffee_cycle_popup_order2_coupon_not_100event"
                    }
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER1 -> {
                        "send_coffee_cycle_popup_order1_not_coupon_not_100event"
                    }
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 -> {
                        "send_coffee_cycle_popup_order2_not_coupon_not_100event"
                    }
                    EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 -> {
                        "send_coffee_cycle_popup_order2_not_100event_coupon"
                    }
                    else -> {
                        ""
                    }
                }
            )
            // The caller receives RESULT_OK with the tag, and the popup closes without the dismiss
            // request.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}

/*
 * Shows a countdown popup that closes itself when the count reaches zero, and hands a referral
 * extra back to the caller when its button is pressed. While the screen is resumed, the activity
 * calls the view model's countTimer once per second. A separate observer of timerCount closes the
 * screen when the count reaches 0. Pressing the button sends an event through
 * sendEventGAParamFromBase if a non-blank referral was passed in. It then returns RESULT_OK with
 * the mission referral extra and finishes.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.base.ToolbarMode
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityNot100EventNotCouponBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Not100EventNotCouponActivity :
    Hilt_Not100EventNotCouponActivity<ActivityNot100EventNotCouponBinding>(R.layout.activity_not100_event_not_coupon) {
    private val viewModel: Not100EventNotCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.toolbar.initAsBaseToolbar(ToolbarMode.Cancel)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the loop when the screen leaves RESUMED and starts it
            // again on return, so the countdown pauses while the screen is not in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each restart checks the count before ticking, so once it reaches 0 no further
                // decrements happen.
                while (viewModel.timerCount.value != 0) {
                    delay(1000)
                    viewModel.countTimer()
                }
            }
        }
    }

    override fun setObserve() {
        super.setObserve()

        viewModel.timerCount
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Finishing on 0 here is what closes the popup when the time runs out; the tick
                // loop only stops counting.
                if (it == 0) {
                    finish()
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnOpenCoffeeGift.setOnSingleClickListener {
            // takeIf skips the event when the referral is null or blank, but the result below is
            // still set.
            viewModel.referral?.takeIf { it.isNotBlank() }?.let { referral ->
                viewModel.sendEventGAParamFromBase(
                    "touch_send_coffee_cycle_popup_send_btn",
                    referral
                )
            }
            val intent = Intent()
            intent.putExtra(
                "send_coffee_mission_referral",
                "send_coffee_cycle_popup_order2_not_coupon_not_100event"
            )
            // The caller receives RESULT_OK together with the fixed referral extra.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}

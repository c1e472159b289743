/*
 * Hosts a Compose promotion screen inside a view-binding container and reacts to its view model's
 * one-shot navigation events and message streams. onCreate sets the Compose content, passing the
 * view model and a close callback that simply finishes, then starts observation. Each navigation
 * event opens another activity, reports RESULT_OK to the caller and closes this screen.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.coffeegiftevent.ui.eventpromotion.screen.CoffeeGiftEventPromotionContainer
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CoffeeGiftEventPromotionActivity :
    Hilt_CoffeeGiftEventPromotionActivity<ComposeContainerBinding>(R.layout.compose_container) {

    private val viewModel: CoffeeGiftEventPromotionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.container.setContent {
            PassOrderTheme {
                CoffeeGiftEventPromotionContainer(
                    model = viewModel,
                    onClickClose = { finish() },
                )
            }
        }

        setObserve()
    }

    override fun setObserve() {
        // flowWithLifecycle uses the STARTED state by default, so events are collected only while
        // the activity is started, and collection restarts after returning to the foreground.
        viewModel.event.flowWithLifecycle(this.lifecycle)
            .onEach { eventType ->
                when (eventType) {
                    CoffeeGiftEventPromotionEvent.ShowMyCoupon -> {
                        openMyCouponActivity()
                        // The result is set before finish so the calling screen receives RESULT_OK
                        // once this activity closes.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    CoffeeGiftEventPromotionEvent.Show100StoresMapLanding -> {
                        open100StoresLandingActivity()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Null values are ignored; toast and error messages are both shown the same way, as short
        // toasts.
        viewModel.toastMsg.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }

        viewModel.errorMsg.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun openMyCouponActivity() {
        startActivity(
            activityNavigator.navigateToMyCouponActivity()
        )
        // Applies a slide-in animation to the coupon screen while this screen stays still.
        overridePendingTransition(R.anim.slide_in_left, R.anim.anim_nothing)
    }

    private fun open100StoresLandingActivity() {
        // This path has no custom transition, unlike the coupon path.
        startActivity(
            activityNavigator.getStore100OneHundredWonEventStoresActivityIntent()
        )
    }
}

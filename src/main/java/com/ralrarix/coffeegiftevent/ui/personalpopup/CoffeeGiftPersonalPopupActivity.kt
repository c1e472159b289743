/*
 * Shows a Compose popup inside a container layout and draws the screen from the view model's popup
 * type state. It also turns the view model's one-shot events into finishing, returning a result,
 * or opening the home screen. Back presses go to the view model instead of finishing here, so
 * exits pass through the event observer. A countdown is built on each resume from the view model's
 * stored remaining milliseconds and cancelled on pause, so the remaining time carries across
 * pauses. The contact count is fetched only when the read contacts permission is granted.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeActivity
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupEvent.CloseActivity
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupEvent.OpenCoffeeGiftHomeAndStartMission
import com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupEvent.StartCoffeeGiftMission
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CoffeeGiftPersonalPopupActivity :
    Hilt_CoffeeGiftPersonalPopupActivity<ComposeContainerBinding>(com.ralrarix.core_ui.R.layout.compose_container) {

    companion object {
        const val KEY_EVENT_POPUP_TYPE = "popup_type"
        const val KEY_PERSONAL_POPUP_CASE = "personal_popup_case"
        const val KEY_IS_VISIBLE_NEVER_SHOW_BUTTON = "is_visible_never_show_button"
    }

    private val viewModel: CoffeeGiftPersonalPopupViewModel by viewModels()
    /**
     * Rebuilt on every onResume; it is null before the first resume and after onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.setContent {
            val personalPopupType by viewModel.personalPopupType.collectAsStateWithLifecycle()
            PassOrderTheme {
                CoffeeGiftPersonalPopupScreen(
                    coffeeGiftType = personalPopupType,
                    model = viewModel,
                )
            }
        }

        // Back press is handed to the view model rather than calling finish directly.
        onBackPressedDispatcher.addCallback {
            viewModel.closeActivity()
        }
        observeEvent()
        fetchContactList()

        // The receiver inside run is the referral string, so the overview analytics event is sent
        // only when a non-blank referral exists.
        viewModel.getEventReferral().run {
            if (isNotBlank()) {
                viewModel.sendEventGAParamFromBase("view_send_coffee_overview", this)
            }
        }
    }

    private fun observeEvent() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and collection
        // restarts when the activity becomes visible again.
        viewModel.event.flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    CloseActivity -> finish()
                    OpenCoffeeGiftHomeAndStartMission -> {
                        // Opens home with a flag to open the mission screen and the referral, then
                        // reports RESULT_OK with no data before finishing.
                        Intent(this, CoffeeGiftEventHomeActivity::class.java).run {
                            putExtra("open_mission_activity", true)
                            putExtra("referral", viewModel.getEventReferral())
                            startActivity(this)
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                    StartCoffeeGiftMission -> {
                        // The referral is returned to the caller in the result intent instead of
                        // starting a new screen.
                        Intent().run {
                            putExtra("send_coffee_mission_referral", viewModel.getEventReferral())
                            setResult(RESULT_OK, this)
                            finish()
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun fetchContactList() {
        if(PermissionUtils.readContactsPermissionCheck(this)) {
            viewModel.fetchContactsSize()
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts from the stored remaining time; for example, with 90000 ms left, ticks come about
        // every second and each writes the new remaining value back, so a later resume continues
        // from there.
        countDownTimer = object : CountDownTimer(viewModel.timerMillisecond.value.toLong(), 1000L) {
            override fun onTick(millisUtilFinished: Long) {
                viewModel.fetchTimerMillisecond(millisUtilFinished)
            }

            // Sets the stored value to exactly 0, since the last tick may have reported a value
            // above zero.
            override fun onFinish() {
                viewModel.fetchTimerMillisecond(0L)
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        // This stops further writes, and the next onResume creates a fresh timer from the last
        // saved value.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer and drops the reference so the timer is not kept after destruction.
        countDownTimer?.run {
            cancel()
            countDownTimer = null
        }
    }
}

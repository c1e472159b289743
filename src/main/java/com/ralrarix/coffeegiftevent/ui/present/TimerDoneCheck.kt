package com.ralrarix.coffeegiftevent.ui.present

import com.ralrarix.coffeegiftevent.state.MissionState

// Shows the timer-done dialog once the timer has run out while mission level 1 or 2 is active.
class TimerDoneCheck(
    private val viewModel: CoffeeGiftViewModel
) {
    operator fun invoke() {
        // <= also catches a countdown that has gone below zero; any mission other than Level1 or
        // Level2 never shows the dialog.
        if (
            viewModel.timerMillisecond.value <= 0L &&
            (viewModel.mission.value == MissionState.Level1 || viewModel.mission.value == MissionState.Level2)
        ) viewModel.showTimerDoneDialog()
    }
}

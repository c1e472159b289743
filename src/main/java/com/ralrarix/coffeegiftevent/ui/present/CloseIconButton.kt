/*
 * Top-bar close button. While the first tutorial step is active it ignores taps; otherwise it logs
 * a close event tagged with the current mission step and asks the view model to run its
 * block-leave check.
 */
package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.ralrarix.coffeegiftevent.state.MissionState

@Composable
fun CloseIconButton(
    viewModel: CoffeeGiftViewModel,
    tutorialStep1: State<Boolean>,
    missionState: State<MissionState>,
) =
    IconButton(
        onClick = {
            if (!tutorialStep1.value) {
                // The mission step is read at tap time, so the event records the current step
                // rather than the step at composition.
                viewModel.sendEventGAParamFromBase("touch_select_send_coffee_close_btn", missionState.value.missionStep.toString())
                viewModel.checkBlockLeave()
            }
        }
    ) {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
    }

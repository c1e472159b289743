/*
 * Picks the snackbar's look from its message: a blank message shows the mission-complete snackbar
 * and any other text shows a black toast.
 */
package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.ralrarix.coffeegiftevent.composable.BlackToast
import com.ralrarix.coffeegiftevent.composable.MissionCompleteActionSnackBar

@Composable
internal fun CoffeeGiftEventSnackBarHostContent(
    snackBarState: SnackbarHostState,
    snackBarData: SnackbarData,
) {

    // isBlank also counts whitespace-only messages as blank. The button dismisses whatever
    // snackbar the host currently shows, not snackBarData itself.
    if (snackBarData.visuals.message.isBlank()) {
        MissionCompleteActionSnackBar(
            onClickButton = { snackBarState.currentSnackbarData?.dismiss() },
        )
    } else {
        BlackToast(snackBarData.visuals.message)
    }
}

package com.syledex.mkseo.passorder.presentation.ui.store

import kotlinx.coroutines.delay

/** Waits 300 ms, then shows the activity's multiple dialog. */
internal class DelayedMultipleDialogTwo(private val activity: PayResultActivity) {
    suspend fun run() {
        // If the coroutine is cancelled during the wait, no dialog appears.
        delay(300)
        activity.displayMultipleDialog()
    }
}

package com.syledex.mkseo.passorder.presentation.ui.store

import kotlinx.coroutines.delay

/** Waits 300 ms, then shows the activity's multiple dialog. */
internal class DelayedMultipleDialogOne(private val activity: PayResultActivity) {
    suspend fun run() {
        // delay is cancellable, so cancelling the caller's scope during the wait skips the dialog.
        delay(300)
        activity.displayMultipleDialog()
    }
}

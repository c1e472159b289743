/*
 * Waits 100 ms, then opens the order complete screen from the pay activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.delay

suspend fun PayActivityKt.openOrderCompleteActivityAfterDelay() {
    delay(100)
    openOrderCompleteActivity()
}

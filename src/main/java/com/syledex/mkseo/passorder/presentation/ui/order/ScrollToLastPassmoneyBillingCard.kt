/*
 * After 300 ms, scrolls to the view model's lastBillingCardId with the flag set to true.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.delay

suspend fun PayActivityKt.scrollToLastPassmoneyBillingCardAfterDelay() {
    delay(300)
    scrollToPassmoneyBillingCard(payViewModel.lastBillingCardId, true)
}

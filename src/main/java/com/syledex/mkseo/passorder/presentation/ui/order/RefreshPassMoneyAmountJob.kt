/*
 * Suspends while the pay view model refreshes the pass money balance.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class RefreshPassMoneyAmountJob(private val activity: PayActivityKt) {
    suspend fun run() {
        activity.payViewModel.refreshPassMoneyAmount()
    }
}

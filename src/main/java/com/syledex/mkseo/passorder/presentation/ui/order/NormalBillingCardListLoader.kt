/*
 * Triggers getNormalBillingCardList on the pay screen's view model; this wrapper returns nothing
 * itself.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class NormalBillingCardListLoader(private val payActivity: PayActivityKt) {
    suspend operator fun invoke() {
        payActivity.payViewModel.getNormalBillingCardList()
    }
}

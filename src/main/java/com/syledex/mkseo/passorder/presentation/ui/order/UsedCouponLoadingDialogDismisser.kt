/*
 * Hides the pay screen's loading dialog when run from a coroutine.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class UsedCouponLoadingDialogDismisser(private val payActivity: PayActivityKt) {
    suspend operator fun invoke() {
        payActivity.dismissLoadingDialog()
    }
}

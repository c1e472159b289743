/*
 * Suspendable action that hides the pay screen's loading dialog when invoked.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class DismissLoadingDialogSetObserve34(private val payActivity: PayActivityKt) {
    suspend operator fun invoke() {
        payActivity.dismissLoadingDialog()
    }
}

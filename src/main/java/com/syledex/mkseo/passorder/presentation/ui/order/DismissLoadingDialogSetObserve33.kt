/*
 * Hides the pay screen's loading dialog when invoked from a coroutine.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class DismissLoadingDialogSetObserve33(private val payActivity: PayActivityKt) {
    suspend operator fun invoke() {
        payActivity.dismissLoadingDialog()
    }
}

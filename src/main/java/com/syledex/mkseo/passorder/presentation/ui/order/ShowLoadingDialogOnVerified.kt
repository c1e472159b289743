/*
 * Shows the pay screen's loading dialog, printing any exception instead of passing it to the
 * caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class ShowLoadingDialogOnVerified(private val payActivity: PayActivityKt) {
    suspend operator fun invoke() {
        try {
            payActivity.showLoadingDialog()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}

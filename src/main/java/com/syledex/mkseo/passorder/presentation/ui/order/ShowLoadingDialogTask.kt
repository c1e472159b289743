/*
 * Shows the loading dialog; any exception is printed and swallowed so callers continue.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

class ShowLoadingDialogTask(private val activity: PayActivityKt) {
    fun run() {
        try {
            activity.showLoadingDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Adds an extension that simply shows the reorder activity's loading dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

fun ReorderActivity.showLoadingDialogAfterVerification() {
    this.showLoadingDialog()
}

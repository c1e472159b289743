/*
 * When the failed cash receipt dialog's OK is clicked, opens the order complete screen through the
 * pay activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class FailCashReceiptDialogListener(
    private val activity: PayActivityKt,
) : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        activity.openOrderCompleteActivity()
    }
}

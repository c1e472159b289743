/*
 * Two-button dialog handler for PayActivityKt. Both buttons dismiss the dialog first, and only OK
 * then calls openMainActivityClearTopTask.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog

class UnstableNetworkClickListener(private val activity: PayActivityKt) :
    PassOrderTwoButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        activity.openMainActivityClearTopTask()
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}

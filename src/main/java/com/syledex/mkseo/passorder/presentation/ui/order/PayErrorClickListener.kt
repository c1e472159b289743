package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

/**
 * Acknowledging a pay error only closes the dialog; nothing else follows.
 */
class PayErrorClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

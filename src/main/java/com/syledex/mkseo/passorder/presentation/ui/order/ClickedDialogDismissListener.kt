/*
 * Closes a one-button dialog when its OK button is pressed, using the dialog passed to the
 * callback.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class ClickedDialogDismissListener: PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

/*
 * Handles the one-button dialog's OK tap by only dismissing the dialog, with no further action.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

internal class NoServiceDialogClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

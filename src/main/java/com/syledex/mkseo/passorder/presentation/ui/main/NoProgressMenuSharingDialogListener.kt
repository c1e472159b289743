/*
 * Closes the one-button dialog when its OK button is tapped and does nothing else.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class NoProgressMenuSharingDialogListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

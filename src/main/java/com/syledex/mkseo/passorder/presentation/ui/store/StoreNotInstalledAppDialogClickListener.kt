/*
 * Click handler for a one-button dialog whose OK button only dismisses the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class StoreNotInstalledAppDialogClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

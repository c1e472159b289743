/*
 * Closes the given dialog when its single OK button is clicked, with no other action.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class DismissDialogClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

/*
 * OK-button listener that closes a one-button dialog supplied when the listener is built.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class DismissOneButtonDialogSetObserve44(private val  buttonDialog: PassOrderOneButtonDialog): PassOrderOneButtonDialog.ClickListener {
    /**
     * Ignores the callback's dialog argument and dismisses the dialog given to the constructor.
     */
    override fun setOnClickOk(dialog: Dialog) {
        buttonDialog.dismiss()
    }
}

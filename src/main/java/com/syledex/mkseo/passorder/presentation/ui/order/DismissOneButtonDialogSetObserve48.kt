/*
 * OK-button listener that closes the one-button dialog it was constructed with.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class DismissOneButtonDialogSetObserve48(private val  buttonDialog: PassOrderOneButtonDialog): PassOrderOneButtonDialog.ClickListener {
    /**
     * The dialog argument is unused; the stored buttonDialog is the one dismissed.
     */
    override fun setOnClickOk(dialog: Dialog) {
        buttonDialog.dismiss()
    }
}

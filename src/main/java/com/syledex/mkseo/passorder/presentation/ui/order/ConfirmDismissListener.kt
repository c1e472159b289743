/*
 * On OK, dismisses the one-button dialog captured at construction rather than the dialog handed to
 * the callback, the same as ButtonDismissListener.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

internal class ConfirmDismissListener(
    private val oneButtonDialog: PassOrderOneButtonDialog
) : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        oneButtonDialog.dismiss()
    }
}

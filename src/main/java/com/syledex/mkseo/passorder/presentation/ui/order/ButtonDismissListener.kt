/*
 * Closes a one-button dialog on OK by dismissing the instance given at construction, ignoring the
 * dialog argument the callback passes.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

internal class ButtonDismissListener(
    private val oneButtonDialog: PassOrderOneButtonDialog
) : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        oneButtonDialog.dismiss()
    }
}

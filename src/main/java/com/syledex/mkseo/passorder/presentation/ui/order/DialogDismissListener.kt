/*
 * Stateless OK handler that dismisses whichever dialog the callback passes in, so one instance can
 * serve many dialogs.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

internal class DialogDismissListener() : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

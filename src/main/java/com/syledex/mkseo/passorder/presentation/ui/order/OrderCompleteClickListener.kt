/*
 * On OK, asks the given ReorderActivity to open the order-complete screen; the dialog itself is
 * not dismissed here.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

internal class OrderCompleteClickListener(
    private val activity: ReorderActivity
) : PassOrderOneButtonDialog.ClickListener {

    override fun setOnClickOk(dialog: Dialog) {
        activity.openOrderCompleteActivity()
    }
}

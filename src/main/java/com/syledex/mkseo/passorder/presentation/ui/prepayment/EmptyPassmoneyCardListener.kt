/*
 * Handles the buttons of the empty pass money card dialog. OK starts card registration, the
 * time-limited dismiss saves a dismiss date through the view model, and cancel does nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.ralrarix.feature.passmoney.ui.dialog.EmptyPassmoneyCardDialog

class EmptyPassmoneyCardListener(private val activity: PrepaymentActivity) :
    EmptyPassmoneyCardDialog.ClickListener {
    override fun onOkClick() {
        activity.startCardAddFlow()
    }

    override fun onDismissForTimeClick() {
        activity.prepaymentViewModel.saveEmptyCardDialogDismissDate()
    }

    override fun onCancelClick() {

    }
}

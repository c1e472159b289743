/*
 * A one-button dialog listener whose OK click only closes the dialog it receives.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog

class DismissOnOkClickListener : PassOrderOneButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
    }
}

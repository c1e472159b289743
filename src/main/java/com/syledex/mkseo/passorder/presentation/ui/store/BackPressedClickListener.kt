/*
 * Handles both buttons of a two-button dialog on the store menu screen. Either button closes the
 * dialog, and OK also calls the view model's initOrderTogetherMenus.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog

internal class BackPressedClickListener(
    private val activity: StoreMenuActivity,
) : PassOrderTwoButtonDialog.ClickListener {
    override fun onCheckedChange(isChecked: Boolean) {
        // Keeps the interface's default checkbox handling.
        super.onCheckedChange(isChecked)
    }

    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        activity.storeMenuViewModel.initOrderTogetherMenus()
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}

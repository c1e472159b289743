/*
 * Two-button dialog listener for removing one unit of a cart item. Confirm closes the dialog and
 * lowers the item's quantity by one; cancel only closes it.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.serialized.food.Food

class RemoveOptionDialogClickListener(
    private val payActivity: PayActivityKt,
    private val food: Food
): PassOrderTwoButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        // Runs after dismiss, and its -1 is the counterpart of the +1 used when adding an item.
        payActivity.payViewModel.calculateCartOptionQuantity(food, -1)
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}

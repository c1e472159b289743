/*
 * Handles both buttons of a two-button dialog on the main screen. OK dismisses the dialog and
 * opens the store screen, passing as company_id the store identifier held by the activity's
 * store-open notification bottom sheet. Cancel only dismisses it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.app.Dialog
import android.content.Intent
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.syledex.mkseo.passorder.presentation.ui.store.StoreActivityKt

class AlreadyOpenStoreDialogListener(private val mContext: MainActivityKt) : PassOrderTwoButtonDialog.ClickListener {
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(mContext.binding.root.context, StoreActivityKt::class.java)
        intent.putExtra("company_id", mContext.storeOpenNotificationBottomSheet.getStoreIdentifier())
        mContext.startActivity(intent)
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}

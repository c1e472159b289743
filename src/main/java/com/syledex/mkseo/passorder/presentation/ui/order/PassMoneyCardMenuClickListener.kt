/*
 * Handles the pass money card menu sheet: edit opens the billing card screen through the
 * activity's result launcher, register starts the card add flow, and both close the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.content.Intent
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.PassMoneyCardMenuBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.main.MyPassMoneyBillingCardActivity

class PassMoneyCardMenuClickListener(
    private val sheet: PassMoneyCardMenuBottomSheet,
    private val activity: PayActivityKt
) : PassMoneyCardMenuBottomSheet.ClickListener {
    override fun onPassMoneyCardEditClick() {
        Intent(sheet.requireContext(), MyPassMoneyBillingCardActivity::class.java).apply {
            putExtra("isToolbarBackMode", false)
        }.let(activity.requestPassmoneyEditActivity::launch)
        // The sheet closes only after the launch has been requested.
        sheet.dismiss()
    }

    override fun onPassMoneyCardRegisterClick() {
        activity.startCardAddFlow(true)
        sheet.dismiss()
    }
}

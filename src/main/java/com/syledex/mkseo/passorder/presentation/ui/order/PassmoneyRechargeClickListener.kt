/*
 * Handles both buttons of a Passmoney recharge prompt on PayActivityKt. Each button first
 * dismisses the dialog. OK then recharges by card with autoChargeInfo or opens the recharge
 * screen, and cancel calls clearAllPayMethod.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.model.passmoney.AutoChargeInfo

class PassmoneyRechargeClickListener(private val isRechargeWithCard: Boolean, private val activity: PayActivityKt,
    private val autoChargeInfo: AutoChargeInfo) : PassOrderTwoButtonDialog.ClickListener{
    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        // A failure on either path shows a black toast instead of crashing the click.
        try {
            if (isRechargeWithCard) {
                activity.rechargePassmoneyByCard(autoChargeInfo)
            } else {
                activity.openPassmoneyRechargeActivity()
            }
        } catch (e: java.lang.Exception) {
            activity.showBlackToast("패스머니 충전 화면을 불러오는데 실패했어요.")
        }
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
        activity.clearAllPayMethod()
    }
}

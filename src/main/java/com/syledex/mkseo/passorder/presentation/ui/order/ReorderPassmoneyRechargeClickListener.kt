/*
 * Handles the OK and Cancel buttons of the pass money recharge popup on the reorder screen. Both
 * buttons dismiss the dialog first. OK then recharges, and Cancel sends the user back to picking a
 * pay method.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.app.Dialog

import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.domain.model.passmoney.AutoChargeInfo

/**
 * 패스머니 충전 팝업의 [확인] [취소] 버튼 클릭 리스너.
 */
class ReorderPassmoneyRechargeClickListener(
    private val isRechargeWithCard: Boolean,
    private val activity: ReorderActivity,
    private val autoChargeInfo: AutoChargeInfo,
) : PassOrderTwoButtonDialog.ClickListener {

    override fun setOnClickOk(dialog: Dialog) {
        dialog.dismiss()
        try {
            // The constructor flag picks the path: true charges by card with autoChargeInfo, false
            // opens the recharge screen.
            if (isRechargeWithCard) {
                activity.rechargePassmoneyByCard(autoChargeInfo)
            } else {
                activity.openPassmoneyRechargeActivity()
            }
        } catch (e: Exception) {
            // Any Exception from either path is shown as a toast rather than rethrown.
            activity.showBlackToast("패스머니 충전 화면을 불러오는데 실패했어요.")
        }
    }

    override fun setOnClickCancel(dialog: Dialog) {
        dialog.dismiss()
        // The pay method is switched before the selection sheet opens.
        activity.changeCardListBottomSheetPayMethodToPassmoneyBillingCard()
        activity.openSelectPayMethodBottomSheet()
    }
}

/*
 * Builds, without showing, a caution dialog for leaving an unfinished payment; each button logs an
 * analytics event tagged with the gateway's enum name, dismisses the dialog, then runs the
 * caller's callback.
 */
package com.ralrarix.feature.payment.view

import android.app.Dialog
import android.content.Context
import com.ralrarix.core_ui.dialog.PassOrderTwoButtonDialog
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.enumset.pay.EnumPaymentGateway

/**
 * 이지페이 결제가 완료되지 않은 상태에서 빠져나가려 할 때 사용하는 다이얼로그
 */
fun getEasyPayExitCautionDialog(
    context: Context,
    paymentGateway: EnumPaymentGateway,
    onClickOk: () -> Unit = {},
    onClickCancel: () -> Unit = {},
) = PassOrderTwoButtonDialog(
    context,
    "알림",
    "아직 결제가 완료되지 않았어요. 정말 장바구니로 돌아가시겠어요?",
    "결제 계속하기",
    "이전 화면으로",
    false
).apply {
    setOnDialogClickListener(object : PassOrderTwoButtonDialog.ClickListener {
        override fun setOnClickOk(dialog: Dialog) {
            sendGAEvent(
                "aos_passorder_event",
                "exit_caution_btn_click",
                paymentGateway.name
            )
            // Dismissing before the callback means any navigation the callback starts runs with
            // this dialog already closed.
            dialog.dismiss()
            onClickOk()
        }

        override fun setOnClickCancel(dialog: Dialog) {
            // Only the action label differs from the OK branch, which keeps the two clicks apart
            // in analytics.
            sendGAEvent(
                "aos_passorder_event",
                "exit_caution_cancel_btn_click",
                paymentGateway.name
            )
            dialog.dismiss()
            onClickCancel()
        }
    })
}

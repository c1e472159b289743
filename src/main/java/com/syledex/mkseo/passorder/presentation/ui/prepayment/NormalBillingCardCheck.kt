/*
 * Asks the user to convert normal billing cards into pass money cards. It loads the cards from the
 * view model and shows a two-button dialog. An analytics event is logged when the dialog appears
 * and when either button is pressed, and either button closes the dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.ralrarix.core_ui.dialog.PassOrderVerticalDialog
import com.ralrarix.core_ui.util.sendGAEvent

internal suspend fun PrepaymentActivity.checkNormalBillingCards() {
    val cards = prepaymentViewModel.getNormalBillingCards()
    // An empty list shows nothing and logs no event.
    if (cards.isNotEmpty()) {
        sendGAEvent("view_pass_noti_billingcard_change_popup")

        val noticeDialog = PassOrderVerticalDialog.newInstance(
            title = "잠깐! 아직 패스머니로\n전환하지 않은 카드가 있어요",
            content = "안정적 서비스 이용을 위해\n보유한 카드를 모두 패스머니 전환 후\n사용해 주세요",
            btnOkText = "지금 일괄 전환하기",
            btnCancelText = "다음에 할게요"
        )

        noticeDialog.setOnDialogClickListener(object : PassOrderVerticalDialog.ClickListener {
            override fun setOnClickOk() {
                sendGAEvent("touch_pass_noti_billingcard_change_btn")
                // Converts exactly the list fetched above rather than querying the cards again.
                prepaymentViewModel.changeNormalToPassmoneyBillingCard(cards)
                noticeDialog.dismiss()
            }

            override fun setOnClickCancel() {
                sendGAEvent("touch_pass_noti_billingcard_next_btn")
                noticeDialog.dismiss()
            }
        })

        noticeDialog.show(supportFragmentManager, "normal_to_passmoney")
    }
}

/*
 * Answers the billing-card-exist dialog's callbacks for PassmoneyPayMethodFragment. Adding a card
 * hands off to the fragment's fingerprint-then-card-add flow, passing the referral. A successful
 * transition shows a toast, clears the normal billing cards, reloads the Passmoney billing card
 * list and emits a transition-success event, all through the fragment's view model. A failure only
 * shows a toast. Both outcomes log the same GA event with the referral.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import android.content.Context

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.feature.passmoney.ui.dialog.NormalBillingCardExistDialog
import com.syledex.mkseo.passorder.domain.util.showToastLong

    internal class CardAddListener(
        private val context: Context,
        private val referral: String,
        private val fragment: PassmoneyPayMethodFragment
    ) : NormalBillingCardExistDialog.Listener {
        override fun onAddCardClick() {
            fragment.showFingerPrintDialogAndOpenCardAddActivity(referral)
        }

        override fun onTransitionSuccess() {
            context.showToastLong("패스머니 카드 전환 완료! 전환한 카드를 기본 결제 수단으로 설정해드렸어요")
            fragment.passmoneyPayMethodViewModel.clearNormalBillingCards()
            fragment.passmoneyPayMethodViewModel.getPassmoneyBillingCardList()
            fragment.passmoneyPayMethodViewModel.emitPassmoneyCardTransitionSuccess()
            sendGAEvent("touch_cart_noti_billingcard_change_btn", referral)
        }

        override fun onTransitionFail() {
            context.showToastLong("패스머니 전환에 실패했어요.\n잠시 후 다시 시도해 주세요.")
            sendGAEvent("touch_cart_noti_billingcard_change_btn", referral)
        }
    }

/*
 * Handles a card activity result. It records the Passmoney billing card as the last payment
 * method, stores any returned card_identifier as the last card, and awaits a billing card reload.
 * It then shows the registration dialog and scrolls to position 0.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.paymethod

import androidx.activity.result.ActivityResult

import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterOneBtnDialog

import kotlinx.coroutines.delay

    internal suspend fun PassmoneyPayMethodFragment.handlePassmoneyCardResult(result: ActivityResult) {
        passmoneyPayMethodViewModel.setLocalLastMethodOfPayment(OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value)

        result.data?.getStringExtra("card_identifier")?.let {
            passmoneyPayMethodViewModel.setLocalLastCardId(it)
        }
        passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension()

        // The referral falls back to "reorder" when the result has no data or no referral extra.
        val sendReferral = result.data?.getStringExtra("referral") ?: "reorder"
        val cardRegisterDialog = getCardRegisterOneBtnDialog(sendReferral)
        cardRegisterDialog.show(childFragmentManager, "")

        delay(300)
        scrollToPassmoneyPayMethodPosition(0, true)
    }

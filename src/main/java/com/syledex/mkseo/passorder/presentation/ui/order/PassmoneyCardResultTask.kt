/*
 * Handles the result of pass money card registration: it reloads billing cards, makes the billing
 * card the last payment method, saves the returned card id, shows a registration dialog and
 * scrolls to the payment method list.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.result.ActivityResult
import com.ralrarix.domain.enumset.order.OrderMethodOfPayment
import com.ralrarix.feature.passmoney.ui.utils.getCardRegisterOneBtnDialog
import kotlinx.coroutines.delay

class PassmoneyCardResultTask(
    private val activity: PayActivityKt,
    private val result: ActivityResult
) {
    suspend fun run() {
        activity.passmoneyPayMethodViewModel.getPassmoneyBillingCardsSuspension()
        activity.passmoneyPayMethodViewModel.setLocalLastMethodOfPayment(
            OrderMethodOfPayment.Passorder.PassmoneyBillingCard.value
        )

        result.data?.getStringExtra("card_identifier")?.let { cardId ->
            activity.passmoneyPayMethodViewModel.setLocalLastCardId(cardId)
        }

        // Without a referral extra, or without result data, the dialog gets "cart".
        val referral = result.data?.getStringExtra("referral") ?: "cart"
        getCardRegisterOneBtnDialog(referral).show(activity.supportFragmentManager, "")
        delay(300)
        activity.scrollToPassmoneyPayMethodPosition(0, true)
    }
}

/*
 * Shows why paying is blocked. A pass money balance card without local auto charge gets the
 * lack-of-balance dialog. Otherwise a toast names either the missing pick-up time or the missing
 * pay method.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.model.order.PaymentType

internal suspend fun ReorderActivity.validatePayment() {
    val currentCardInfo = reorderViewModel.selectedCard
    // The card is matched by its shown name, so this check depends on PASSMONEY_BALANCE.shownName
    // equalling the card's name.
    if (currentCardInfo?.name == PaymentType.PaymentMethod.PASSMONEY_BALANCE.shownName &&
        reorderViewModel.isAutoChargeInLocal().not()
    ) {
        showPassmoneyLackOfBalanceDialog()
        return
    }

    // (1) 예상수신 시간이 선택되지 않았을 시
    if (reorderViewModel.isPickUpTimeAvailable.not()) {
        showBlackToast("예상 수령 시간이 선택되지 않았어요")
    } else { // (2) 결제 수단이 선택되지 않았을 시
        showBlackToast("결제 수단이 선택되지 않았어요")
    }
}

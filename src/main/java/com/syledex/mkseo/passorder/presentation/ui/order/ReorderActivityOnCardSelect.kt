/*
 * Applies a chosen card only if the view model accepts it as a pay method; otherwise it shows the
 * lack-of-balance dialog.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.card.ResponseCardInfo

internal suspend fun ReorderActivity.onCardSelect(cardInfo: ResponseCardInfo, publishCashReceipt: Boolean) {
    // These are read once, so the availability check and the pay-button update use the same
    // auto-charge flag and balance.
    val isAutoCharge = reorderViewModel.isAutoChargeInLocal()
    val currentPassMoney = reorderViewModel.getPassMoneyAmountInLocal()

    if (reorderViewModel.checkIsAvailablePayMethod(cardInfo, isAutoCharge, currentPassMoney)) {
        reorderViewModel.setSelectedCardAndShow(cardInfo, publishCashReceipt)
        reorderViewModel.checkAvailablePayBtn(isAutoCharge, currentPassMoney)
    } else {
        showPassmoneyLackOfBalanceDialog()
    }
}

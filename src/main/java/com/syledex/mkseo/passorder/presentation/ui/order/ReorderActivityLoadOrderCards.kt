/*
 * Loads the PG list behind a loading dialog, then fetches cards and the payment-event config,
 * passes them to changeCardList, and finally calls initReorderRcv with the order.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.model.order.Order

internal suspend fun ReorderActivity.loadOrderCards(order: Order) {
    showLoadingDialog()

    getRemotePGListAndInit()

    // The loading dialog covers only the PG list load; the card fetch and the steps after it run
    // once the dialog is gone.
    dismissLoadingDialog()

    reorderViewModel.getCardListApi()
    reorderViewModel.getOrderPaymentEventRemoteConfig()
    changeCardList(
        reorderViewModel.passmoneyBillingCardList.value,
        reorderViewModel.normalCardPG,
    )

    initReorderRcv(order)
}

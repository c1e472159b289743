/*
 * Decides whether an order can be sent as a gift: store-service orders are posted as sendable at
 * once, and others only if the use case reports the store allows presents.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.order.Order

suspend fun TogetherMileageViewModel.orderSendableCheck(order: Order) {
    if (order.isStoreService) {
        _sendableOrder.postValue(order)
        return
    }
    val result = giftUseCase.checkOrderBusinessTransferStorePresentAvailable(order)
    if (result.isAvailablePresent) {
        _sendableOrder.postValue(order)
    } else {
        baseErrorMsg.postValue("매장 사정으로 같이 적립을 보낼 수 없어요.")
    }
}

/*
 * One-shot events for the order completion screen: show the exit dialog with an optional passer
 * type, or a coupon-unavailable notice.
 */
package com.ralrarix.togetherorder.complete.business

import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType

sealed interface CompleteOrderTogetherUiEvent {
    data class NeedShowOrderTogetherExitDialog(
        val passerType: OrderTogetherPassorType?
    ) : CompleteOrderTogetherUiEvent

    data object NeedShowDisableIssuedCoupon : CompleteOrderTogetherUiEvent
}

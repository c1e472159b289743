/*
 * A closed set of one-off UI events for the order-together screen: loading, fetch success,
 * failures, and dialogs or status changes to show. A when over it can therefore be exhaustive.
 */
package com.ralrarix.togetherorder.common.business

import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.togetherorder.model.type.OrderTogetherPassorType

sealed interface OrderTogetherUiEvent {
    data object Loading : OrderTogetherUiEvent
    data object SuccessFetchOrderTogether : OrderTogetherUiEvent
    /**
     * Failures are a nested sealed set, so a handler can match every Fail at once or each case
     * separately.
     */
    sealed interface Fail : OrderTogetherUiEvent {
        data object GetOrderTogether : Fail
        data class CreateOrParticipate(
            val type: String,
            val title: String,
            val content: String,
            val reason: String,
        ) : Fail

        data class DisableChange(
            val status: OrderTogetherStatusType,
        ) : Fail

        data object ModifyUserNickname : Fail
        data object ChangeStatusToPayment : Fail
    }

    data object IsDifferentOrderTogether : OrderTogetherUiEvent
    data object NeedToConfirmOrderTogether : OrderTogetherUiEvent
    data object NeedShowDisableIssuedCoupon : OrderTogetherUiEvent
    data class NeedShowOrderTogetherExitDialog(val passerType: OrderTogetherPassorType?) :
        OrderTogetherUiEvent

    data class NeedShowOrderTogetherDisableStatus(val status: OrderTogetherStatusType) :
        OrderTogetherUiEvent

    /**
     * Pairs the new status with whether a dialog should accompany it.
     */
    data class IsChangeStatusToDisable(
        val status: OrderTogetherStatusType,
        val isNeedShowDialog: Boolean,
    ) :
        OrderTogetherUiEvent

    data object DisperseOrderTogether : OrderTogetherUiEvent
    /**
     * Carries both the host role already held and the one requested for the new order.
     */
    data class CheckIsParticipateNewOrderTogether(
        val participatedAsHost: Boolean,
        val participateAsHost: Boolean
    ) : OrderTogetherUiEvent

    data object ExitOrderTogether : OrderTogetherUiEvent
}

package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core.common.type.OrderTogetherStatusType

/**
 * Success and Fail share several names, so match them by qualified name, such as
 * Success.GetStoreInfo.
 */
sealed interface StoreMenuUiEvent {
    data object Loading : StoreMenuUiEvent

    sealed interface Success : StoreMenuUiEvent {
        data object GetStoreInfo : Success

        data object InitMenuInOrderTogether : Success

        data object ConfirmOrderTogether : Success

        /** 매장 자체 이벤트 시작 알림 신청 성공 */
        data object ReqStoreHostedEventStartAlarm : Success

        /** 마케팅 및 매장 자체 이벤트 시작 알림 신청 성공 */
        data object ReqMarketingAndStoreHostdEventStartAlarm : Success
    }

    /**
     * Only ConfirmOrderTogetherByStatus carries data; every other event is a single shared
     * instance.
     */
    sealed interface Fail : StoreMenuUiEvent {
        data object GetStoreInfo : Fail

        data object InitMenuInOrderTogether : Fail

        data object ConfirmOrderTogether : Fail

        /** OrderTogetherStatus에 따른 함께 주문 확인 실패 */
        data class ConfirmOrderTogetherByStatus(
            val status: OrderTogetherStatusType
        ) : Fail

        /** 매장 자체 이벤트 시작 알림 신청 실패 */
        data object ReqStoreHostedEventStartAlarm : Fail
    }
}

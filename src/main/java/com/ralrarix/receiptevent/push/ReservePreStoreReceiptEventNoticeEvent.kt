package com.ralrarix.receiptevent.push

sealed interface ReservePreStoreReceiptEventNoticeEvent {

    data object Loading : ReservePreStoreReceiptEventNoticeEvent

    /**
     * Both variants carry the host identifier, so a handler can read it from any Success without
     * checking which consent step succeeded.
     */
    sealed class Success(
        open val preStoreHostIdentifier: String
    ) : ReservePreStoreReceiptEventNoticeEvent {

        /**
         * 예약 알림 구독 및 마케팅 수신 동의 모두 성공한 경우
         */
        data class SuccessReserveAndMarketingAgreement(
            override val preStoreHostIdentifier: String
        ) : Success(preStoreHostIdentifier)

        /**
         * 예약 알림 구독까지만 성공한 경우
         */
        data class SuccessReserve(
            override val preStoreHostIdentifier: String
        ) : Success(preStoreHostIdentifier)
    }

    data class Failure(val errorCode: Int?) : ReservePreStoreReceiptEventNoticeEvent
}

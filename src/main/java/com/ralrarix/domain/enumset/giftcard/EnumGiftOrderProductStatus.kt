package com.ralrarix.domain.enumset.giftcard

/**
 * Declaration order matters: isEnumGiftOrderProductRefundStatus tests the ordinal range
 * REQUEST_REFUND..COMPLETE_REFUND.
 */
enum class EnumGiftOrderProductStatus(val title: String) {
    BEFORE_PAYMENT("미등록"), // 미결제
    NOT_RECEIVE("미등록"), // 결제, 수령전
    NOT_RECEIVE_EXPIRY("미등록 만료"), // 미등록 상태로 유효기간 만료
    COMPLETE_RECEIVE("선물완료"), // 수령 완료
    USING("선물완료"), // 사용중
    PRESENT_CANCEL("선물취소"), // 선물 취소
    PRESENT_REJECT("선물거절"), // 선물 거절
    REQUEST_REFUND("미등록 만료"), // 환불 요청
    COMPLETE_REFUND("미등록 만료") // 환불 완료
}

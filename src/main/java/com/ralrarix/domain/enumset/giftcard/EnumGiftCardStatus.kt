package com.ralrarix.domain.enumset.giftcard

/**
 * Titles are not unique, e.g. NOT_REGISTER and NOT_REGISTER_AND_EXPIRY share one, so a title
 * cannot identify a status.
 */
enum class EnumGiftCardStatus(val title: String) {
    NOT_REGISTER("사용불가"), // 등록되지 않음
    NOT_REGISTER_AND_EXPIRY("사용불가"), // 등록되지 않은 상태에서 유효기간 만료
    NOT_USED("미사용"), // 미사용
    USING("사용중"), // 사용중
    USED("사용완료"), // 사용완료
    REGISTER_AND_EXPIRY("사용 불가"), // 등록 되었고 유효기간 지난 경우
    GIFT_CANCEL("선물 취소"),
    GIFT_REJECT("선물 거절"),
    REFUND_REGISTER("환불"), // 등록된 상품이 환불 요청 됨
    REFUND_COMPLETE("환불"), // 환불 완료
    EXTINCTION("사용 불가"); // 소멸된 상품
}

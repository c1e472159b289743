package com.ralrarix.domain.enumset.giftcard

/**
 * Declaration order matches the integer codes 0 to 8 used by toEnumGiftCardProductHistoryType.
 */
enum class EnumGiftCardProductHistoryType {
    /** 구매자가 상품을 선물하기.*/
    REGISTER,

    /** 구매자가 선물보내기 취소.*/
    CANCEL_PRESENT,

    /** 수령자가 선물 거절*/
    REJECT_PRESENT,

    /** 수령자가 상품 사용*/
    USING,

    /** 선물 사용 취소*/
    CANCEL_USING,

    /** 사용기간 연장*/
    EXTEND_DATE,

    /** 유효기간 지남.*/
    EXPIRY,

    /** 선물 환불*/
    REFUND,

    /** 상품 소멸*/
    EXTINCT
}

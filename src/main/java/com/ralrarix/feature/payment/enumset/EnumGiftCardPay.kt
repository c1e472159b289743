package com.ralrarix.feature.payment.enumset

// 상품권 결제 수단과 목록상의 위치
enum class EnumGiftCardPay(val position: Int) {

    /**
     * Declaration order differs from position, so use position, not ordinal, for placement in the
     * list.
     */
    CREDIT(3),
    SAMSUNG(1),
    KAKAO(0),
    TOSS(2)
}

package com.ralrarix.domain.enumset.order

/**
 * 마일리지 이용권 결제수단의 enum class
 */
enum class EnumRememberMileagePurchasePayMethod(val status: Int, val position: Int) {
    /**
     * status and position are independent, e.g. KAKAO is status 2 but position 0. NOTHING uses -1
     * for both.
     */
    NOTHING(-1, -1),
    CARD(0, 3),
    SAMSUNG(1, 1),
    KAKAO(2, 0),
    TOSS(3, 2)
}

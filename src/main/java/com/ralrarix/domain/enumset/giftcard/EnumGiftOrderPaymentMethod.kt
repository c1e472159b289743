/*
 * Payment methods for gift orders, each with a display name.
 */
package com.ralrarix.domain.enumset.giftcard

// 결제수단
enum class EnumGiftOrderPaymentMethod(val methodName: String) {
    CARD("카드"),
    SAMSUNG("삼성페이"),
    KAKAO("카카오페이"),
    TOSS("토스페이")
}

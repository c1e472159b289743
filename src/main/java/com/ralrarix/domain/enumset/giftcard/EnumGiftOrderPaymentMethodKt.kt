/*
 * Maps integer payment codes to payment methods.
 */
@file:JvmName("EnumGiftOrderPaymentMethodKt")

package com.ralrarix.domain.enumset.giftcard

fun Int.toEnumGiftOrderPaymentMethod(): EnumGiftOrderPaymentMethod {
    return when (this) {
        // Codes 1 to 3 select a named pay service, and any other code gives CARD.
        1 -> EnumGiftOrderPaymentMethod.SAMSUNG
        2 -> EnumGiftOrderPaymentMethod.KAKAO
        3 -> EnumGiftOrderPaymentMethod.TOSS
        else -> EnumGiftOrderPaymentMethod.CARD
    }
}

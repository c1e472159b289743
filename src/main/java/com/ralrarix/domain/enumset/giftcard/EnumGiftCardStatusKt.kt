/*
 * Converts integer status codes into EnumGiftCardStatus values, which Java sees under the fixed
 * JVM class name.
 */
@file:JvmName("EnumGiftCardStatusKt")

package com.ralrarix.domain.enumset.giftcard

fun Int.toEnumGiftCardStatus(): EnumGiftCardStatus {
    return when (this) {
        0 -> EnumGiftCardStatus.NOT_REGISTER
        1 -> EnumGiftCardStatus.NOT_REGISTER_AND_EXPIRY
        2 -> EnumGiftCardStatus.NOT_USED
        3 -> EnumGiftCardStatus.USING
        4 -> EnumGiftCardStatus.USED
        5 -> EnumGiftCardStatus.REGISTER_AND_EXPIRY
        6 -> EnumGiftCardStatus.GIFT_CANCEL
        7 -> EnumGiftCardStatus.GIFT_REJECT
        8 -> EnumGiftCardStatus.REFUND_REGISTER
        // Codes match constant ordinals, and any value outside 0 to 9, such as -1 or 42, becomes
        // EXTINCTION.
        9 -> EnumGiftCardStatus.REFUND_COMPLETE
        else -> EnumGiftCardStatus.EXTINCTION
    }
}

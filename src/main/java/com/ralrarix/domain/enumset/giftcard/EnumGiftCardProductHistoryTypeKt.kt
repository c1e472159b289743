/*
 * Maps stored integer codes to gift card product history events. The JVM name fixes the class name
 * Java callers see.
 */
@file:JvmName("EnumGiftCardProductHistoryTypeKt")

package com.ralrarix.domain.enumset.giftcard

fun Int.toEnumGiftCardProductHistoryType(): EnumGiftCardProductHistoryType {
    return when (this) {
        0 -> EnumGiftCardProductHistoryType.REGISTER
        1 -> EnumGiftCardProductHistoryType.CANCEL_PRESENT
        2 -> EnumGiftCardProductHistoryType.REJECT_PRESENT
        3 -> EnumGiftCardProductHistoryType.USING
        4 -> EnumGiftCardProductHistoryType.CANCEL_USING
        5 -> EnumGiftCardProductHistoryType.EXTEND_DATE
        6 -> EnumGiftCardProductHistoryType.EXPIRY
        // Each code matches its constant's ordinal, and anything outside 0 to 7 becomes EXTINCT.
        7 -> EnumGiftCardProductHistoryType.REFUND
        else -> EnumGiftCardProductHistoryType.EXTINCT
    }
}

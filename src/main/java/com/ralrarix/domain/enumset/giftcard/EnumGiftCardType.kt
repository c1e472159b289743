/*
 * Gift card categories with numeric codes and labels, looked up from an integer code.
 */
package com.ralrarix.domain.enumset.giftcard

enum class EnumGiftCardType(val type: Int, val title: String, var remoteTitle: String? = null) {
    CELEBRATION(0, "축하"),
    LOVE(1, "사랑"),
    CHEER(2, "응원"),
    IMPRESSION(3, "감동"),
    THANKS(4, "감사"),
    ALL(-1, "전체"), // 전체
    HIDDEN(5, "보관"), // 보관
    SEASON(6, "시즌", ""); // 시즌

    val typeName = name.lowercase()

    companion object {
        fun fromType(type: Int): EnumGiftCardType {
            // Unknown codes fall back to ALL, whose own code is -1.
            return entries.find { it.type == type } ?: ALL
        }
    }

}

/*
 * Friend visibility states, each pairing a tab label with its code string.
 */
package com.ralrarix.core.common.type

enum class FriendStateType(
    val tabText: String,
    val code: String
) {
    HIDDEN("숨김", "HIDDEN"),
    NOT_HIDDEN("노출", "NOT_HIDDEN"),
    BIRTHDAY_HIDDEN("미노출", "BIRTHDAY_HIDDEN"),
    BIRTHDAY_NOT_HIDDEN("노출", "BIRTHDAY_NOT_HIDDEN")
}

/*
 * Code strings for the friend-state changes a user can request.
 */
package com.ralrarix.core.common.type

enum class ModifyFriendStateType(val code: String) {
    HIDE("HIDE"), // 숨기기
    HIDE_MY_BIRTHDAY("HIDE_MY_BIRTHDAY") // 생일 미노출
}

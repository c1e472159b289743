/*
 * Lists recorded user action kinds, each carrying a Korean display name.
 */
package com.ralrarix.domain.enumset.useraction

enum class UserActionRecordType(val typeName: String) {
    VIEW("뷰"),
    TOUCH("터치"),
    RESPONSE("응답"),
    LOG("로그"),
    COMPLETION("완료"),
}

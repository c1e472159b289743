/*
 * Constants carry Int codes that formatToEnum maps back to constants.
 */
package com.ralrarix.domain.enumset.user

/** 사용자 구분 **/
enum class UserStatusType(val value: Int) {
    INACTIVE(0), // 비활성
    ACTIVE(1), // 활성
    HOLD(2); // 보류

    companion object {
        /**
         * An unknown code such as 7 falls back to ACTIVE rather than failing.
         */
        fun formatToEnum(value: Int): UserStatusType {
            return UserStatusType.entries.firstOrNull {
                it.value == value
            } ?: ACTIVE
        }
    }
}

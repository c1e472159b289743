package com.ralrarix.domain.enumset.user

/**
 * 새로운 유저 분류
 * FIRST_PRIORITY_OF_EXIT_USER = 이탈유저 우선순위 1
 * SECOND_PRIORITY_OF_EXIT_USER = 이탈유저 우선순위 2
 * USER_WHO_DID_NOT_ORDER = 회원가입하고 주문 안한 유저
 * ACTIVE_USER = 활성 유저
 */
enum class NewUserSegment {
    FIRST_PRIORITY_OF_EXIT_USER,
    SECOND_PRIORITY_OF_EXIT_USER,
    USER_WHO_DID_NOT_ORDER,
    ACTIVE_USER;

    companion object {

        /**
         * Enum으로 변환 로직 static 으로 제작
         */
        @JvmStatic
        fun formatToEnum(enumString: String): NewUserSegment {
            // Names must match exactly, case included. Any unknown, empty or differently cased
            // string falls back to ACTIVE_USER instead of throwing like valueOf.
            return entries.firstOrNull {
                it.name == enumString
            } ?: ACTIVE_USER
        }
    }
}

package com.ralrarix.domain.enumset.user

/**
 * 로그인 타입
 */
enum class SignInType {
    PASSORDER,
    KAKAO,
    APPLE;

    companion object {
        /**
         * 정수값에 따른 객체 리턴
         *
         * @param ordinal 정수 값
         * @return 해당하는 로그인 종류
         */
        fun getObjByOrdinal(ordinal: Int?): SignInType? {
            if (null == ordinal) {
                return null
            }
            // Indexes follow declaration order: 0 PASSORDER, 1 KAKAO, 2 APPLE. Reordering entries
            // changes this mapping, and an out-of-range index gives null.
            return if (ordinal >= 0 && ordinal < SignInType.entries.size) {
                SignInType.entries[ordinal]
            } else {
                null
            }
        }
    }
}

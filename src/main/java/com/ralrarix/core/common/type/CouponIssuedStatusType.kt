package com.ralrarix.core.common.type

/**
 * 쿠폰 발급 상태 타입
 */
enum class CouponIssuedStatusType(val code: String) {
    NONE("NONE"),  // 쿠폰 지급 내역 없음
    UNISSUED("UNISSUED"),  // 쿠폰 발급이 안됨
    WAITING("WAITING"),  // 쿠폰 발급 대기 중
    COMPLETE("COMPLETE"),  // 쿠폰 발급 완료
    FAILED("FAILED");  // 쿠폰 발급 실패

    companion object {
        /**
         * 코드값을 통해 쿠폰 발급 상태 타입 가져오기
         */
        fun getTypeByCode(code: String): CouponIssuedStatusType {
            // Unknown codes map to NONE instead of throwing. Matching is case-sensitive.
            return entries.find {
                it.code == code
            } ?: NONE
        }
    }
}

package com.ralrarix.core.common.model.auth

/**
 * 서비스 이용가능한 연령 에러코드
 *
 */
object ServiceAvailableAgeErrorCode {
    /**
     * Numerically equal to the HTTP 403 Forbidden status code.
     */
    const val ALTER_USER_ERROR_CODE = 403
}

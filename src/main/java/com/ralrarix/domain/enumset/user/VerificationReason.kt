package com.ralrarix.domain.enumset.user

/**
 * 휴대폰 인증 용도
 */
enum class VerificationReason {
    SIGNUP, USER_INFO_MODIFICATION, FIND_PASSWORD
}

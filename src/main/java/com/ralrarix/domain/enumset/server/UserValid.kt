package com.ralrarix.domain.enumset.server

/**
 * status is the numeric code: negatives are failures, and 0 to 3 split valid users by login and an
 * open order.
 */
enum class UserValid(val status: Int) {
    ERROR(-2), //유저정보 검증 중 에러 발생
    INVALID(-1), //서버에 전송한 JWT, deviceUUID가 일치하지 않은 경우
    VALID_NOT_LOGIN_NOT_ORDERING(0), //비로그인, 0-사용안함
    VALID_NOT_LOGIN_ORDERING(1), //비로그인, 사용중인 0차 결제건 있음
    VALID_LOGIN_NOT_ORDERING(2), //로그인, 사용안함
    VALID_LOGIN_ORDERING(3), //로그인, 사용중
}

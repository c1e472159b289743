package com.ralrarix.domain.enumset.visitor

/**
 * A when expression used as a value over this enum must cover both constants.
 */
enum class VisitorConnectType {
    LOGIN, //로그인 프로세스
    SIGN_UP //가입 프로세스
}

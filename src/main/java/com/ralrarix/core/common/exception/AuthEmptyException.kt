/*
 * Unchecked exception that takes its message from the AuthEmptyType given at construction, with a
 * fixed code.
 */
package com.ralrarix.core.common.exception

class AuthEmptyException(
    authEmptyType: AuthEmptyType
) : RuntimeException() {

    val code: Int
    override val message: String

    init {
        code = 499
        // The when covers every case of the sealed type, so a new subtype will not compile until
        // it gets a message here.
        this.message = when (authEmptyType) {
            AuthEmptyType.UserIdEmpty -> "유저 식별자가 비어있습니다"
            AuthEmptyType.AccessTokenEmpty -> "엑세스 토큰이 비어있습니다"
            AuthEmptyType.GuestAccessTokenEmpty -> "게스트 토큰이 비어있습니다"
            AuthEmptyType.Unknown -> "인증 정보가 없습니다"
        }
    }

}

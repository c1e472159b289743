/*
 * Sign-in callback; onSuccessLogin suspends, so it must be called from a coroutine, and
 * onSuccessReject is optional.
 */
package com.ralrarix.domain.listener

interface KaKaoLoginListener {
    /**
     * Only email, gender, ci and verificationHmac may be null.
     */
    suspend fun onSuccessLogin(
        name: String,
        nickname: String,
        profileImg: String,
        email: String?,
        gender: String?,
        birthYear: String,
        birthday: String,
        phone: String,
        id: String,
        ci: String?,
        verificationHmac: String?
    )

    fun onFailLogin(
        errorCode: Int?,
        message: String?
    )

    fun onSuccessLogout()
    fun onSuccessReject() {/* do nothing. */}
}

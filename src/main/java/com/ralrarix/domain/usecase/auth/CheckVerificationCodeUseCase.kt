/*
 * Verifies a code the user entered against the phone number in the saved user info, returning
 * every outcome as a Result instead of throwing.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.User
import javax.inject.Inject
import javax.inject.Named

class CheckVerificationCodeUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
    suspend operator fun invoke(authCode: String): Result<Unit> {
        return runCatching {
            val userInfo: User = sharedPrefRepository.sharedPrefUserInfo
            val phone = userInfo.phone

            // A null or blank phone throws here, so runCatching yields a failure and the
            // repository is never called.
            if (phone.isNullOrBlank()) {
                throw IllegalStateException("사용자 전화번호가 존재하지 않습니다.")
            }
            // getOrThrow rethrows a failed verification inside runCatching, so that same failure
            // becomes the returned Result; on success the value is dropped and Unit is returned.
            authsRepository.verifyCode(phone, authCode).getOrThrow()
        }
    }
}

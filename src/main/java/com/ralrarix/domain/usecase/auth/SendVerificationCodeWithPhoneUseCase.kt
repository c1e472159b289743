/*
 * Sends a verification code to the phone number saved in shared preferences.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthsRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SendVerificationCodeWithPhoneUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository

    ) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val phone = sharedPrefRepository.sharedPrefUserInfo.phone
        // getOrThrow unwraps the repository's Result, so its failure is rethrown and caught by the
        // outer runCatching, giving one flat Result<Unit>.
        authsRepository.sendVerifyingCodeWithPhone(phone).getOrThrow()
    }
}

/*
 * Gets ValidateUserInfo from the auth repository using a phone number, ci and verificationHmac,
 * and returns it inside a Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetValidateUserInfoUseCase @Inject constructor(
    @Named("Auth")
    private val authsRepository: AuthsRepository
) {

    /**
     * Nothing checks the inputs here, so empty strings reach the repository as they are, and any
     * repository exception comes back as a failed Result.
     */
    suspend operator fun invoke(
        phone: String,
        ci: String,
        verificationHmac: String
    ): Result<ValidateUserInfo> = runCatching {
        authsRepository.getValidateUserInfo(phone, ci, verificationHmac)
    }
}

/*
 * Asks the auth repository whether a login ID is valid, given optional certification info, and
 * turns any thrown exception into a failed Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetEmailValidationUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository
) {
    /**
     * Both arguments may be null and are passed on unchanged; any checking is left to the
     * repository.
     */
    suspend operator fun invoke(loginId: String?, certificationInfo: AccountCertificationInfo?): Result<Boolean> {
        return runCatching {
            authsRepository.getEmailValidation(loginId, certificationInfo)
        }
    }
}

/*
 * Posts an AccountCertificationInfo to the auth repository to get an IntegrationUser, returned
 * inside a Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.auth.IntegrationUser
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PostIntegrationAccountUseCase @Inject constructor(
    @Named("Auth")
    private val authsRepository: AuthsRepository
) {

    /**
     * The certification info is passed on as it is, and a thrown exception is caught and returned
     * as a failure instead of being thrown.
     */
    suspend operator fun invoke(
        certificationInfo: AccountCertificationInfo
    ): Result<IntegrationUser> = runCatching {
        authsRepository.postIntegrationAccount(
            certificationInfo
        )
    }
}

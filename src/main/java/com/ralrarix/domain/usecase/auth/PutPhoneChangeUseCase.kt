/*
 * Submits a phone-number change to the auth repository with the given certification info and
 * returns the outcome as a Result, holding any thrown exception as a failure.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PutPhoneChangeUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository
) {
    suspend operator fun invoke(
        certificationInfo: AccountCertificationInfo,
    ) = runCatching {
        authsRepository.putPhoneChange(
            certificationInfo,
        )
    }
}

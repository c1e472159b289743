/*
 * Asks the auth repository to change the password for loginId, using certification info plus both
 * password entries, and wraps the call in a Result so a thrown exception becomes a failure instead
 * of propagating.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PutPasswordChangeUseCase @Inject constructor(
    @Named("Auth") private val authsRepository: AuthsRepository
) {
    suspend operator fun invoke(
        certificationInfo: AccountCertificationInfo,
        loginId: String,
        pwd: String,
        pwdConfirm: String,
    ) = runCatching {
        authsRepository.putPasswordChange(
            certificationInfo,
            loginId,
            pwd,
            pwdConfirm,
        )
    }
}

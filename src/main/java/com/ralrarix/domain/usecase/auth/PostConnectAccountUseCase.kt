/*
 * Sends account-connect data, with an optional file, to the auth repository and returns the
 * AccountConnect it gets back inside a Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.model.user.AccountConnect
import com.ralrarix.domain.repository.AuthsRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PostConnectAccountUseCase @Inject constructor(
    @Named("Auth")
    private val authsRepository: AuthsRepository
) {
    /**
     * The file may be null, and phone, ci, verificationHmac and userIdentifier default to null, so
     * callers that lack them can leave them out.
     */
    suspend operator fun invoke(
        file: File?,
        loginId: String,
        password: String,
        email: String,
        signInType: Int,
        phone: String? = null,
        ci: String? = null,
        verificationHmac: String? = null,
        userIdentifier: String? = null
    ): Result<AccountConnect> = runCatching {
        // Each argument is passed on by name and unchanged, so same-typed String parameters cannot
        // be swapped, and any exception becomes a failed Result.
        authsRepository.postConnectAccount(
            file = file,
            loginId = loginId,
            password = password,
            email = email,
            signInType = signInType,
            phone = phone,
            ci = ci,
            verificationHmac = verificationHmac,
            userIdentifier = userIdentifier,
        )
    }
}

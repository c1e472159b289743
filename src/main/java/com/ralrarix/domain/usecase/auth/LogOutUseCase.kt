/*
 * Triggers logout on the auth repository.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.AuthsRepository
import javax.inject.Inject
import javax.inject.Named

class LogOutUseCase @Inject constructor(
    @Named("Auth") private val authsRepo: AuthsRepository,
) {
    /**
     * Exceptions are not wrapped in a Result here, so they reach the caller.
     */
    suspend operator fun invoke() {
        authsRepo.logout()
    }
}

/*
 * Asks the user repository to set the guest token, and reports the outcome as a Result.
 */
package com.ralrarix.domain.usecase.auth

import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetGuestTokenFromServerAndSaveLocalUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {

    /**
     * A success holds Unit, and any exception from the repository becomes a failed Result instead
     * of being thrown.
     */
    suspend operator fun invoke(): Result<Unit> = runCatching {
        userRepository.setGuestToken()
    }
}

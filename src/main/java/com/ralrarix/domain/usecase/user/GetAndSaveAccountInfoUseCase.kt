/*
 * Passes the auth repository's getIsAccountInfo result straight through, without switching
 * dispatcher.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.AuthsRepository

import javax.inject.Inject
import javax.inject.Named

class GetAndSaveAccountInfoUseCase @Inject constructor(
    @Named("Auth") private val authsRepo: AuthsRepository,
) {
    suspend operator fun invoke(): Boolean {
        return authsRepo.getIsAccountInfo()
    }
}

/*
 * Reads the card-registered flag from shared preferences and returns a failed Result instead of
 * throwing if the repository read throws.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class GetIsPassmoneyCardRegisteredUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): kotlin.Result<Boolean> {
        return runCatching { sharedPrefRepository.getIsPassmoneyCardRegistered() }
    }
}

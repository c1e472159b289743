/*
 * Sets the card-registered flag in shared preferences to true; any thrown exception comes back as
 * a failed Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetIsPassmoneyCardRegisteredUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {

    operator fun invoke(): Result<Unit> {
        return runCatching {
            sharedPrefRepository.setIsPassmoneyCardRegistered(true)
        }
    }

}

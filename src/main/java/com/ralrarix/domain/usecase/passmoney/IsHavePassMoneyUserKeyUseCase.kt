/*
 * Decides whether a pass money user key exists and records the outcome locally; an exception from
 * the save calls escapes invoke because they run outside runCatching.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IsHavePassMoneyUserKeyUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {

    suspend operator fun invoke(): Result<Boolean> {
        // Local value first, remote lookup otherwise; the outcome is stored locally (false on failure).
        val result = runCatching {
            // The remote check runs only when the local value is null, so a stored false is
            // returned without one.
            passMoneyRepository.isHavePassMoneyUserKeyInLocal() ?: passMoneyRepository.isHavePassMoneyUserKey()
        }
        if (result.isSuccess)  {
            passMoneyRepository.saveHavePassMoneyUserKey(result.getOrThrow())
        }

        if (result.isFailure) {
            passMoneyRepository.saveHavePassMoneyUserKey(false)
        }

        return result
    }
}

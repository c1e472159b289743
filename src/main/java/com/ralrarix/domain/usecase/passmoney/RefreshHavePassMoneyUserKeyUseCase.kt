/*
 * Re-checks whether a PassMoney user key exists, caches the answer locally and returns it as a
 * Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RefreshHavePassMoneyUserKeyUseCase @Inject constructor(
  @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {

  suspend operator fun invoke(): Result<Boolean> = runCatching {
    passMoneyRepository.isHavePassMoneyUserKey()
  }.onSuccess { value ->
    passMoneyRepository.saveHavePassMoneyUserKey(value)
  }.onFailure {
    // A failed check is cached as false, so the stored flag leans toward no key; the exception
    // stays in the returned Result.
    passMoneyRepository.saveHavePassMoneyUserKey(false)
  }


}

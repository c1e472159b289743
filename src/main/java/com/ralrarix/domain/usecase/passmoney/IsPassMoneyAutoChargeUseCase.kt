/*
 * Fetches the auto-charge flag from the repository and mirrors it into local storage, so the local
 * read returns the last known value.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IsPassMoneyAutoChargeUseCase @Inject constructor(

  @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository

) {

  suspend operator fun invoke(): Result<Boolean> {
    return runCatching {
      passMoneyRepository.getIsAutoCharge()
    }.onSuccess { value ->
      passMoneyRepository.saveIsAutoChargeInLocal(value)
    }.onFailure {
      // On failure the cached flag is reset to false, so a stale true does not linger; the failure
      // is still returned.
      passMoneyRepository.saveIsAutoChargeInLocal(false)
    }
  }

}

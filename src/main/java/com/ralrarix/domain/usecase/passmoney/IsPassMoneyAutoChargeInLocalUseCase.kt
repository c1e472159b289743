/*
 * Returns the auto-charge flag cached locally by the PassMoney repository, with no error wrapping.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IsPassMoneyAutoChargeInLocalUseCase @Inject constructor(
  @Named("PassMoney")private val passMoneyRepository: PassMoneyRepository
) {

  /**
   * Exceptions from the repository reach the caller directly.
   */
  suspend operator fun invoke(): Boolean =
    passMoneyRepository.getIsAutoChargeInLocal()


}

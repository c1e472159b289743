/*
 * Passes the purchase identifier, base amount and charge card code to the repository's auto-charge
 * setter and returns the resulting charge info as a Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.serialized.passmoney.PassMoneyChargeInfo
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetPassMoneyAutoChargeUseCase @Inject constructor(
  @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {

  suspend operator fun invoke(
    purchaseIdentifier: String?,
    baseAmount: Int,
    chargeCardCode: String?
  ): Result<PassMoneyChargeInfo> {
    // runCatching also catches CancellationException, so a cancelled call becomes a failed Result
    // instead of cancelling upward.
    return runCatching { passMoneyRepository.setAutoCharge(purchaseIdentifier, baseAmount, chargeCardCode) }
  }

}

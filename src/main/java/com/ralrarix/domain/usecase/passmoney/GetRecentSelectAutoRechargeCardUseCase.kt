/*
 * Loads the pass money auto-charge summary and returns only its card, which can be null; a
 * repository exception comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.serialized.passmoney.PassmoneyChargeCardModel
import javax.inject.Inject
import javax.inject.Named

class GetRecentSelectAutoRechargeCardUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {
    suspend operator fun invoke(): Result<PassmoneyChargeCardModel?> {
        return runCatching {
            passMoneyRepository.getPassMoneyAutoChargeSummary().card
        }
    }
}

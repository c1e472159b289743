/*
 * Loads the pass money auto-charge summary from the PassMoney repository and returns any exception
 * as a failed Result. Unlike the total amount fetch, it stores nothing locally.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.model.passmoney.PassMoneyAutoChargeSummary
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassMoneyAutoChargeSummaryUseCase @Inject constructor(@Named("PassMoney") private val passMoneyRepository: PassMoneyRepository) {
    suspend operator fun invoke(): Result<PassMoneyAutoChargeSummary> {
        return runCatching { passMoneyRepository.getPassMoneyAutoChargeSummary() }
    }
}

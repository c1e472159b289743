/*
 * Fetches the refund summary list from the pass money repository and turns any exception it throws
 * into a failed Result instead of propagating it.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.model.passmoney.RefundSummaryModel
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import javax.inject.Inject
import javax.inject.Named

class GetRefundSummaryPageUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {

    suspend operator fun invoke(): Result<List<RefundSummaryModel>> = runCatching {
        passMoneyRepository.getRefundSummary()
    }
}

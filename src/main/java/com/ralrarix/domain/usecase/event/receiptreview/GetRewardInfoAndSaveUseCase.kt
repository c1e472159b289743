/*
 * Asks the repository to fetch the receipt event reward info and save it, ignoring any failure.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetRewardInfoAndSaveUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    suspend operator fun invoke() {
        // The runCatching result is dropped, so callers cannot tell whether the fetch or the save
        // failed.
        runCatching {
            receiptReviewEventRepository.getReceiptEventRewardInfoAndSave()
        }
    }
}

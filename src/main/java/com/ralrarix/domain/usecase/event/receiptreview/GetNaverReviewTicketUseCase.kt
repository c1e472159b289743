/*
 * Fetches a review ticket string for the host identifier, returning a thrown error as a failed
 * Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNaverReviewTicketUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
) {
    suspend operator fun invoke(hostIdentifier: String): Result<String> = runCatching {
        receiptReviewEventRepository.getNaverReviewTicket(hostIdentifier)
    }
}

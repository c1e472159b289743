/*
 * Subscribes the given host identifier to notices for the pre-store receipt event through the
 * repository.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscribePreStoreReceiptEventNoticeUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    /**
     * Any exception from the repository comes back as a failed Result instead of being thrown.
     */
    suspend operator fun invoke(hostIdentifier: String): Result<Unit> = runCatching {
        receiptReviewEventRepository.subscribePreStoreReceiptEventNotice(hostIdentifier)
    }
}

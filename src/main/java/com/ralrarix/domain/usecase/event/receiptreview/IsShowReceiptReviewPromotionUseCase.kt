/*
 * Decides whether to show the receipt review promotion popup by comparing the current time with
 * the stored dismiss time.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsShowReceiptReviewPromotionUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    suspend operator fun invoke(): Boolean {
        return runCatching {
            val dismissTime = GregorianCalendar().apply {
                timeInMillis = receiptReviewEventRepository.getReceiptReviewPromotionPopupDismissTime()
            }

            // The result is true only when now is strictly after the dismiss time.
            GregorianCalendar().after(dismissTime)
        }.getOrElse {
            // If reading the dismiss time fails, the promotion is shown.
            true
        }
    }
}

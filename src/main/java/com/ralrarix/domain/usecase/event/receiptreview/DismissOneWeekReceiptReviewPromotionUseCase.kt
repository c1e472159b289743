/*
 * Stores a popup dismiss time seven days ahead of now, and silently drops any thrown error.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DismissOneWeekReceiptReviewPromotionUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
) {
    suspend operator fun invoke() {
        runCatching {
            val gc = GregorianCalendar()
            // Day overflow rolls into the next month or year, giving now plus seven calendar days.
            gc.add(Calendar.DAY_OF_MONTH, 7)
            val time: Long = gc.timeInMillis
            receiptReviewEventRepository.setReceiptReviewPromotionPopupDismissTime(time)
        }
    }
}

/*
 * Computes the total receipt event reward for the calendar's month and labels it with that month.
 * It builds the same day-1-to-last-day range as the history lookup, asks the repository for the
 * total within it, and wraps the total with the month text. Failures come back as a failed Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.model.event.receiptevent.SpecificMonthReceiptEventReward
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.util.formatDateString
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReceiptEventTotalRewardSpecificDateUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    /**
     * Only the year and month of calendar are read, and its day and time are ignored.
     */
    suspend operator fun invoke(
        calendar: GregorianCalendar
    ): Result<SpecificMonthReceiptEventReward> = runCatching {
        val start = GregorianCalendar().apply {
            set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR))
            set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH))
            set(GregorianCalendar.DATE, 1)
            set(GregorianCalendar.HOUR_OF_DAY, 0)
            set(GregorianCalendar.MINUTE, 0)
            set(GregorianCalendar.SECOND, 0)
        }

        // For example, in a 30-day month, end lands on day 30 at 23:59:59.
        val end = GregorianCalendar().apply {
            // 오늘 날짜가 해당 월에 없는 경우 다음 달로 넘어가지 않도록 1일로 먼저 맞춘다.
            set(GregorianCalendar.DATE, 1)
            set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR))
            set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH))
            set(GregorianCalendar.DATE, this.getActualMaximum(GregorianCalendar.DATE))
            set(GregorianCalendar.HOUR_OF_DAY, 23)
            set(GregorianCalendar.MINUTE, 59)
            set(GregorianCalendar.SECOND, 59)
        }

        // The total is returned as-is inside the result, so empty or zero handling is left to the
        // repository.
        val totalReward =
            receiptReviewEventRepository.getSpecificDateReceiptEventRewardInfo(start, end)

        // The label is formatted from start, not from the current date, so it names the month that
        // was actually queried.
        SpecificMonthReceiptEventReward(
            month = start.formatDateString("MM"),
            reward = totalReward
        )
    }
}

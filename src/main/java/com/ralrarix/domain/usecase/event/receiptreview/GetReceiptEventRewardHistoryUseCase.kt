/*
 * Builds a whole-month range from the given calendar and fetches one page of receipt event reward
 * history within it. Only the input's year and month are read. The range runs from day 1 at
 * 00:00:00 to the last day at 23:59:59. Any exception becomes a failed Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReceiptEventRewardHistoryUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    /**
     * page goes to the repository unchanged, and calendar only selects the month.
     */
    suspend operator fun invoke(
        page: Int,
        calendar: GregorianCalendar
    ): Result<PageWrapper<List<ReceiptRewardHistoryItem>>> = runCatching {
        // 전달받은 calendar의 월을 기준으로 첫날부터 마지막 날까지 조회기간이 사용됨
        val start = GregorianCalendar().apply {
            set(GregorianCalendar.YEAR, calendar.get(GregorianCalendar.YEAR))
            set(GregorianCalendar.MONTH, calendar.get(GregorianCalendar.MONTH))
            set(GregorianCalendar.DATE, 1)
            set(GregorianCalendar.HOUR_OF_DAY, 0)
            set(GregorianCalendar.MINUTE, 0)
            set(GregorianCalendar.SECOND, 0)
        }

        // For example, if today is day 31 and the target month has 30 days, keeping 31 would
        // resolve into the following month, so getActualMaximum would measure that month instead.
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

        // The repository's page is the success value of the Result.
        receiptReviewEventRepository.getSpecificDateReceiptEventRewardHistoryItems(page, start, end)
    }
}

package com.ralrarix.domain.usecase.passmoneypoint

import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel
import com.ralrarix.domain.repository.RewardRepository
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPassMoneyPointHistoryUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * A null calendar sends no date range; otherwise the range spans one whole month.
     */
    suspend operator fun invoke(
        page: Int?,
        calendar: GregorianCalendar? = null
    ): Result<List<PassMoneyPointHistoryModel>> {
        var startCalendar: Calendar? = null
        var endCalendar: Calendar? = null
        if (calendar != null) {
            // Only the year and month are copied from calendar; the milliseconds stay those of the
            // current time.
            startCalendar = GregorianCalendar().apply {
                set(Calendar.YEAR, calendar[Calendar.YEAR])
                set(Calendar.MONTH, calendar[Calendar.MONTH])
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            // For example, for February the end becomes the 28th or 29th at 23:59:59.
            endCalendar = GregorianCalendar().apply {
                // Start from the first day so a shorter month does not roll over into the next one
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.YEAR, calendar[Calendar.YEAR])
                set(Calendar.MONTH, calendar[Calendar.MONTH])
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
        }
        return kotlin.runCatching {
            // Pages hold 10 entries; any thrown error becomes a failed Result.
            rewardRepository.getPassMoneyPointHistory(page, 10, startCalendar, endCalendar)
        }
    }
}

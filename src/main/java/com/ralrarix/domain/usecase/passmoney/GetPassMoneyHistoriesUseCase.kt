/*
 * Fetches one page of pass money history, optionally filtered by status and by a date range
 * widened to whole calendar months. A given start or end Calendar is copied, moved to its month
 * boundary and formatted with formatISODateTime. Status, page and limit go to the repository
 * unchanged. An exception from either the formatting or the repository call is returned as a
 * failed Result rather than thrown.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.repository.passmoney.PassMoneyRepository
import com.ralrarix.domain.serialized.passmoney.PassMoneyHistory
import com.ralrarix.domain.util.formatISODateTime
import java.util.Calendar
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassMoneyHistoriesUseCase @Inject constructor(
    @Named("PassMoney") private val passMoneyRepository: PassMoneyRepository
) {

    suspend operator fun invoke(
        status: List<EnumPassMoneyStatus>? = null,
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        page: Int? = null,
        limit: Int? = null
    ): Result<PageWrapper<List<PassMoneyHistory>>> {
        return runCatching {
            // The range is widened to cover whole months: first day 00:00:00 to last day 23:59:59.
            var updateStartDate: String? = null
            var updateEndDate: String? = null
            if (startDate != null) {
                // Working on a fresh GregorianCalendar leaves the caller's Calendar untouched, and
                // a null start is sent to the repository as null.
                updateStartDate = GregorianCalendar().also {
                        it.time = startDate.time
                        it.set(
                            Calendar.DAY_OF_MONTH,
                            1
                        )
                        it.set(Calendar.HOUR_OF_DAY, 0)
                        it.set(Calendar.MINUTE, 0)
                        it.set(Calendar.SECOND, 0)
                    }.formatISODateTime()
            }
            if (endDate != null) {
                updateEndDate = GregorianCalendar().also {
                        it.time = endDate.time
                        // getActualMaximum uses the length of that particular month, so an April
                        // 10 end becomes April 30 23:59:59 and a February end becomes the 28th or
                        // 29th depending on the year.
                        it.set(
                            Calendar.DAY_OF_MONTH,
                            it.getActualMaximum(Calendar.DAY_OF_MONTH)
                        )
                        it.set(Calendar.HOUR_OF_DAY, 23)
                        it.set(Calendar.MINUTE, 59)
                        it.set(Calendar.SECOND, 59)
                    }.formatISODateTime()
            }


            // page and limit are not checked here, so nulls or any other values reach the
            // repository exactly as the caller passed them.
            passMoneyRepository.getPassMoneyHistories(
                status = status, startDate = updateStartDate, endDate = updateEndDate, page = page, limit = limit
            )
        }
    }
}

/*
 * Loads the user's orders for the whole calendar month that contains the given date. It derives
 * the first and last day of that month, reads the access token from shared preferences, and passes
 * these to the repository with the optional filter, page and limit. Any failure becomes a failed
 * Result.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.UserRepository
import com.ralrarix.domain.util.formatRequestApiDate
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetOrderListUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
) {
    suspend operator fun invoke(
        date: Date,
        filter: Int? = null,
        page: Int? = null,
        limit: Int? = null
    ): Result<List<Order>> {
        return runCatching {
            val startDate = GregorianCalendar().apply {
                time = date
                set(Calendar.DATE, 1)
            }.formatRequestApiDate()
            // getActualMaximum follows the month and year of date. A 30-day month ends on day 30,
            // and a leap-year February ends on day 29.
            val endDate = GregorianCalendar().apply {
                time = date
                set(Calendar.DATE, getActualMaximum(Calendar.DATE))
            }.formatRequestApiDate()

            // The !! throws when no access token is stored, and runCatching turns that into a
            // failed Result instead of a crash.
            val token = sharedPrefRepository.sharedPrefToken.access_token!!

            userRepository.getOrders(
                token,
                page,
                limit,
                filter,
                startDate,
                endDate
            )
        }
    }
}

/*
 * Fetches one page of the user's orders created within a recent window that ends now. The access
 * token comes from shared preferences and the window bounds go to the user repository. Any thrown
 * error is returned as a failed Result instead of propagating.
 */
package com.ralrarix.domain.usecase.order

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
class GetRecentOrdersUseCase @Inject constructor(
    @Named("User")private val userRepo: UserRepository,
    @Named("SharedPref")private val sharedRepo: SharedPrefRepository,
) {
    suspend operator fun invoke(
        page: Int,
        limit: Int = 10,
        recentTimeUnit: Int = Calendar.DATE,
        recentTimeBeforeAmount: Int = 30
    ) = kotlin.runCatching {
        // Both bounds are taken from this one instant, so the window length is exact. With the
        // defaults, the start is 30 days before now and the end is now.
        val currentDate = Date()
        val startTimeInCalendar = GregorianCalendar().apply {
            time = currentDate
            // The amount is negated to move back in time. Any Calendar field constant can be used
            // as the unit, for example Calendar.MONTH with 3 for the last three months.
            add(recentTimeUnit, -recentTimeBeforeAmount)
        }
        val orderCreateTimeStart = startTimeInCalendar.formatRequestApiDate()
        val orderCreateTimeEnd = GregorianCalendar().apply { this.time = currentDate }
            .formatRequestApiDate()
        val accessToken = sharedRepo.sharedPrefToken.access_token
        userRepo.getOrders(
            userAccessToken = accessToken,
            page = page,
            limit = limit,
            filter = 2, // 주문 상태 코드
            startDate = orderCreateTimeStart,
            endDate = orderCreateTimeEnd ,
        )
    }
}

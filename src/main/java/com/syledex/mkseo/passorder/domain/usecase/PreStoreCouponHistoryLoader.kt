/*
 * Loads one page of at most ten coupon history entries for a date range, choosing the endpoint by
 * whether a store identifier is present.
 */
package com.syledex.mkseo.passorder.domain.usecase

internal class PreStoreCouponHistoryLoader(
    private val storeIdentifier: String?,
    private val useCase: UserUseCase,
    private val accessToken: String,
    private val requestDate: Pair<String, String>,
    private val page: Int?,
    private val ticketIdentifier: String
) {
    /**
     * A null or blank store identifier selects the trade history, which ignores ticketIdentifier.
     * Otherwise the ticket's history is fetched, with requestDate.first as the start date and
     * requestDate.second as the end date.
     */
    suspend operator fun invoke() = if(storeIdentifier.isNullOrBlank()) {
        with(useCase) user@ {
            userRepo.getPreStoreCouponTradeHistory(
                userAccessToken = accessToken,
                startDate = requestDate.first,
                endDate = requestDate.second,
                page = page,
                limit = 10
            )
        }
    } else {
        with(useCase) user@ {
            userRepo.getPreStoreCouponHistory(
                userAccessToken = accessToken,
                ticketUUID = ticketIdentifier,
                startDate = requestDate.first,
                endDate = requestDate.second,
                page = page,
                limit = 10
            )
        }
    }
}

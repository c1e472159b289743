/*
 * Asks the repository to issue the given coupons for one hosted event, returning Unit on success
 * or the thrown exception as a failed Result.
 */
package com.ralrarix.domain.usecase.event.hosted

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class IssueStoreHostedEventCouponsUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {

    suspend operator fun invoke(
        eventId: String,
        couponIds: List<String>
    ): Result<Unit> {
        return runCatching {
            storeHostedEventRepository.issuedStoreHostedEventCoupons(eventId, couponIds)
        }
    }

}

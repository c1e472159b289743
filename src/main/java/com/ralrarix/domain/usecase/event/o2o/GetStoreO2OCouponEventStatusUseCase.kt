/*
 * Maps one store's O2O coupon event status, fetched by identifier from the repository, to a single
 * outcome, with any failure returned inside the Result.
 */
package com.ralrarix.domain.usecase.event.o2o

import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.enumset.event.O2OCouponEventStoreStatusOutcome
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStoreO2OCouponEventStatusUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * O2O 쿠폰 이벤트 매장 상태 정보 조회
     */
    suspend operator fun invoke(
        storeIdentifier: String
    ): Result<O2OCouponEventStoreStatusOutcome> = runCatching {
        val info = eventRepository.getStoreO2oCouponEventStatus(storeIdentifier)

        // Branch order sets precedence, so a visible store that is both used and participated
        // gives USED.
        when {
            !info.isVisible -> O2OCouponEventStoreStatusOutcome.GONE
            info.isAbleToDownload -> O2OCouponEventStoreStatusOutcome.CAN_DOWNLOAD
            info.isUsed -> O2OCouponEventStoreStatusOutcome.USED
            info.isParticipated -> O2OCouponEventStoreStatusOutcome.DOWNLOADED
            // Reached only when the coupon is not downloadable, used or participated: an
            // in-progress event then means today's coupons ran out, and any other status means all
            // did.
            info.status == EnumO2OCouponEventStoreStatus.IN_PROGRESS -> O2OCouponEventStoreStatusOutcome.TODAY_COUPON_EXHAUSTED
            else -> O2OCouponEventStoreStatusOutcome.ALL_COUPON_EXHAUSTED
        }
    }
}

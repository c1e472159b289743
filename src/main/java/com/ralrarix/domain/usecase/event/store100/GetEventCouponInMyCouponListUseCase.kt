/*
 * Finds the coupon in the given list whose identifier matches the repository's event coupon, and
 * pairs it with that event's coupon type inside a Result.
 */
package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.model.coupon.EventCouponWrapper
import com.ralrarix.domain.repository.EventRepository
import com.ralrarix.domain.serialized.coupon.ResponseCoupon

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetEventCouponInMyCouponListUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(couponList: List<ResponseCoupon>): Result<EventCouponWrapper> = runCatching {
        // An empty list returns a default wrapper without calling the repository.
        if (couponList.isEmpty()) return@runCatching EventCouponWrapper()

        val info = eventRepository.getEventCoupon()

        val coupon = couponList.firstOrNull { it.couponIdentifier == info?.couponIdentifier }
        // With no event info the type falls back to NOTHING, and when no coupon matches,
        // couponInfo stays null.
        val eventCouponType = info?.eventCouponType ?: EnumEventCouponType.NOTHING
        EventCouponWrapper(
            couponInfo = coupon,
            eventCouponType = eventCouponType
        )
    }
}

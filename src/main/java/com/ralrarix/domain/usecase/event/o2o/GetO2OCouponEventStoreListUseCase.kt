/*
 * Fetches one page of O2O coupon event stores near a location, with the sort fixed to distance and
 * the status filter fixed to in-progress and exhausted stores. The caller controls only the
 * location, radius and paging. Any exception from the repository comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.event.o2o

import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreSort
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.model.event.O2OCouponEventStoresWrapper
import com.ralrarix.domain.repository.EventRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 按距离获取附近进行中或已领完的O2O优惠券活动商家
 */
@Singleton
class GetO2OCouponEventStoreListUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {

    /**
     * For example, invoke(lat, lng) asks for page 1 of up to 10 stores within distance 5000.
     */
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        distance: Int = 5000,
        page: Long = 1,
        limit: Int = 10
    ): Result<O2OCouponEventStoresWrapper> {

        val sort = EnumO2OCouponEventStoreSort.DISTANCE
        // Both statuses go in one request, so stores whose coupons have run out are listed
        // alongside active ones.
        val status = listOf(
            EnumO2OCouponEventStoreStatus.IN_PROGRESS,
            EnumO2OCouponEventStoreStatus.EXHAUSTED
        )

        return kotlin.runCatching {
            eventRepository.getO2OCouponEventStores(
                latitude = latitude,
                longitude = longitude,
                distance = distance,
                sort = sort,
                statuses = status,
                page = page,
                limit = limit
            )
        }

    }

}

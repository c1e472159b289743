/*
 * Fetches a page of coupons, passing all four nullable arguments to the repository unchanged and
 * turning any exception into a null result.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.domain.serialized.coupon.ResponseCouponList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCouponListUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(
        storeIdentifier: String?,
        cursor: String?,
        limit: Int?,
        availableFilter: String?
    ): ResponseCouponList? {
        // A failed call reaches the caller only as null, with no cause attached.
        return runCatching {
            rewardRepository.getCouponList(
                storeIdentifier,
                cursor,
                limit,
                availableFilter
            )
        }.getOrNull()
    }
}

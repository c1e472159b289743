/*
 * Uses a coupon by its UUID through the repository and returns the repository's Boolean and Int
 * pair in a Result that fails if the call throws.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostUseCouponUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(
        couponUUID: String,
    ): Result<Pair<Boolean, Int>> {
        return runCatching {
            rewardRepository.postUseCoupon(couponUUID)
        }
    }
}

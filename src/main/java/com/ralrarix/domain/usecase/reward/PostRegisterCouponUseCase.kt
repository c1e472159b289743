/*
 * Registers a coupon code through the repository and hands back the Int it returns inside a Result
 * for the caller to unwrap.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostRegisterCouponUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    /**
     * Any repository exception becomes a failed Result.
     */
    suspend operator fun invoke(couponCode: String): Result<Int> {
        return runCatching {
            rewardRepository.postRegisterCoupon(couponCode = couponCode)
        }
    }
}

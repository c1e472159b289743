/*
 * Fetches issued coupon count info from the reward repository. Any exception it throws is returned
 * as a failed Result rather than propagated to the caller.
 */
package com.ralrarix.domain.usecase.user.coupon

import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIssuedCouponCountInfoUseCase @Inject constructor(
  private val rewardRepository: RewardRepository,
) {
  suspend operator fun invoke(): Result<IssuedCouponCountInfoModel> {
    return kotlin.runCatching { rewardRepository.getIssuedCouponCountInfo() }
  }
}

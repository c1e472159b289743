/*
 * Stores a new free-mileage count through the repository; success is an empty Result and any
 * thrown exception becomes a failed one.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject

class SetFreeMileageCountUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke(count: Int): Result<Unit> {
        return runCatching {
            rewardRepository.setFreeMileageCount(count)
        }
    }
}

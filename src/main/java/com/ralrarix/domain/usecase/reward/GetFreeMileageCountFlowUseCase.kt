/*
 * Returns the repository's free-mileage count Flow as is; nothing is caught here, so collectors
 * see anything it throws.
 */
package com.ralrarix.domain.usecase.reward

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFreeMileageCountFlowUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    operator fun invoke(): Flow<Int> {
        return rewardRepository.getFreeMileageCountFlow()
    }
}

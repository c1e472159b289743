/*
 * Suspends while the repository fetches the user's pass money point, returning the value or any
 * thrown exception wrapped in a Result.
 */
package com.ralrarix.domain.usecase.passmoneypoint

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPassMoneyPointUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend operator fun invoke() = runCatching {
        rewardRepository.getUserPassMoneyPoint()
    }
}

/*
 * Returns the repository's locally stored pass money point value wrapped in a Result, so a thrown
 * exception becomes a failure.
 */
package com.ralrarix.domain.usecase.passmoneypoint

import com.ralrarix.domain.repository.RewardRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPassMoneyPointLocalUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    operator fun invoke() = runCatching {
        rewardRepository.getUserPassMoneyPointFromLocal()
    }
}

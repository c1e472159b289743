/*
 * Wraps the repository's suspending total-order-count call in runCatching, so a thrown error comes
 * back as a failed Result.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.AnalysisRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetUserTotalOrderCountUseCase @Inject constructor(
    private val analysisRepository: AnalysisRepository
) {

    suspend operator fun invoke(): Result<Int> = runCatching {
        analysisRepository.getUserTotalOrderCount()
    }
}

/*
 * Fetches the FAQ contents for one tag identifier from the repository and returns them in a
 * Result, turning any Throwable from the repository into a failure.
 */
package com.ralrarix.domain.usecase.faq

import com.ralrarix.domain.model.faq.FaqContentUI
import com.ralrarix.domain.repository.faq.FaqRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFaqContentsUseCase @Inject constructor(
    private val faqRepository: FaqRepository
) {
    /**
     * The identifier goes to the repository as-is, with no check here, even when it is empty.
     */
    suspend operator fun invoke(faqTagIdentifier: String): Result<List<FaqContentUI>> {
        return try {
            val faqContentUIModels = faqRepository.getFaqContentUIModels(faqTagIdentifier)
            Result.success(faqContentUIModels)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}

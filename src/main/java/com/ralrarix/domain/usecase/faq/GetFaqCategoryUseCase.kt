/*
 * Loads the FAQ tag list from the repository and wraps it in a Result, so any thrown Throwable
 * reaches the caller as a failure.
 */
package com.ralrarix.domain.usecase.faq

import com.ralrarix.domain.model.faq.FaqTagUI
import com.ralrarix.domain.repository.faq.FaqRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFaqCategoryUseCase @Inject constructor(
    private val faqRepository: FaqRepository
) {
    suspend operator fun invoke(): Result<List<FaqTagUI>> {
        return try {
            val categoryList = faqRepository.getFaqTagUIModels()
            Result.success(categoryList)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}

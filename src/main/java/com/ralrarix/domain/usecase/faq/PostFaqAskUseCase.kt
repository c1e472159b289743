/*
 * Sends the question text and image URIs through the repository, giving Result of Unit on success
 * and a failure for any Throwable.
 */
package com.ralrarix.domain.usecase.faq

import android.net.Uri
import com.ralrarix.domain.repository.faq.FaqRepository
import javax.inject.Inject

class PostFaqAskUseCase @Inject constructor(
    private val faqRepository: FaqRepository
) {
    suspend operator fun invoke(content: String, images: List<Uri>): Result<Unit> {
        return try {
            faqRepository.postFaqAsk(content, images)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}

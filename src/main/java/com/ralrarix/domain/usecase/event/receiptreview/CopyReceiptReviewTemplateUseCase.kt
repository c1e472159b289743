/*
 * Fetches a review template and passes the reward's name as a single tag only when the reward lies
 * outside PARTICIPATED_REWARD..IRON; a null or in-range reward sends a null tag list.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.review.ReviewCopyContent
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CopyReceiptReviewTemplateUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
) {
    suspend operator fun invoke(storeReward: EnumStoreReceiptReviewRewardState?): Result<ReviewCopyContent> = runCatching {
        var tag: List<String>? = null

        // Enum ranges compare by declaration order, so every constant declared between
        // PARTICIPATED_REWARD and IRON counts as inside.
        if (storeReward != null && (EnumStoreReceiptReviewRewardState.PARTICIPATED_REWARD..EnumStoreReceiptReviewRewardState.IRON).contains(
                storeReward,
            )
                .not()
        ) {
            tag = listOf(storeReward.name)
        }
        receiptReviewEventRepository.getReviewTemplate(storeRewardStringList = tag)
    }
}

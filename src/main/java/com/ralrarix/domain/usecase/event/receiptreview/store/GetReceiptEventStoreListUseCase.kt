/*
 * Fetches one cursor page of receipt event stores around a coordinate, filtered by reward state
 * and an optional keyword. Any repository exception is wrapped in a failed Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.common.CursorWrapper
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReceiptEventStoreListUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {

    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        filter: List<EnumStoreReceiptReviewRewardState>,
        cursor: String?,
        limit: Int?,
        keyword: String? = null,
    ): Result<CursorWrapper<List<ReceiptEventStoreSummary>>> {
        return kotlin.runCatching {
            receiptReviewEventRepository.getReceiptEventStoreList(
                latitude,
                longitude,
                if (keyword.isNullOrBlank()) 15000 else null,
                filter,
                keyword,
                cursor,
                limit
            )
        }
    }
}

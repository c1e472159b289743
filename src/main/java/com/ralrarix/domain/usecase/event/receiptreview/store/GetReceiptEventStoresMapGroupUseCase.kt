/*
 * Turns one page of nearby receipt-review event stores into map markers, with one marker for each
 * distinct coordinate pair. The fetch, grouping and sorting all run inside runCatching, so an
 * exception at any step comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.util.UnicodeSort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetReceiptEventStoresMapGroupUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository
) {
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double,
        filter: List<EnumStoreReceiptReviewRewardState>?,
        distance: Int,
    ): Result<List<ReceiptEventStoreMarker>> = kotlin.runCatching {
        // Makes one request with no cursor and a limit of 50. The filter list, null included, is
        // passed through unchanged as rewardRankFilter.
        receiptReviewEventRepository.getReceiptEventStoreList(
            latitude = latitude,
            longitude = longitude,
            distance = distance,
            rewardRankFilter = filter,
            cursor = null,
            limit = 50
        ).data.groupBy { "${it.latitude} : ${it.longitude}" }.values.map {
            // Orders each group by rewardState first, and breaks ties with UnicodeSort.compare on
            // storeName.
            val sortedList = it.sortedWith(compareBy<ReceiptEventStoreSummary> { i -> i.rewardState }.thenComparator { o1, o2 -> UnicodeSort.compare(o1.storeName, o2.storeName) })
            ReceiptEventStoreMarker(
                stores = sortedList,
                latitude = it.firstOrNull()?.latitude ?: 0.0,
                longitude = it.firstOrNull()?.longitude ?: 0.0
            )
        }
    }
}

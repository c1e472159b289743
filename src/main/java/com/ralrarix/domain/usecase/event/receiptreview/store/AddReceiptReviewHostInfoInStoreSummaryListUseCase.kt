/*
 * Fills in the reward state for pre-stores in a store summary list, fetching host info for all
 * distinct pre-store identifiers in one repository call. Entries keep their order. Non-pre-stores,
 * and pre-stores without matching host info, pass through unchanged. An exception from the
 * repository is caught into a failed Result.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.serialized.store.StoreSummary
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddReceiptReviewHostInfoInStoreSummaryListUseCase @Inject constructor(
    private val receiptReviewEventRepository: ReceiptReviewEventRepository,
) {

    suspend operator fun invoke(storeSummaryList: List<StoreSummary>): Result<List<StoreSummary>> {
        return runCatching {
            val resultList = mutableListOf<StoreSummary>()

            // Deduplicated through a set, so a store listed twice is requested only once.
            val preStoreIdList = storeSummaryList
                .filter { it.isPreStore }
                .map { it.identifier }
                .toSet().toList()

            if (preStoreIdList.isNotEmpty()) {
                val preStoreHostList = receiptReviewEventRepository
                    .getPreStoresHostInfo(preStoreIdList)

                storeSummaryList.forEach { originSummary ->
                    if (originSummary.isPreStore.not()) {
                        resultList.add(originSummary)
                    } else {
                        // If several hosts share an identifier, the first one is used.
                        val host = preStoreHostList.firstOrNull { it.storeIdentifier == originSummary.identifier }

                        if (host == null) {
                            resultList.add(originSummary)
                        } else {
                            // Assigns the state on a copy, so the property on the caller's summary
                            // object is not reassigned.
                            val newSummary = originSummary.copy().apply {
                                storeReceiptReviewRewardState = host.rewardState
                            }
                            resultList.add(newSummary)
                        }
                    }
                }

                resultList
            } else {
                storeSummaryList
            }
        }
    }
}

/*
 * Toggles one filter in the selection, removing it if present and adding it if absent, and returns
 * the result as a new list.
 */
package com.ralrarix.domain.usecase.event.receiptreview

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeEventStoreFilterUseCase @Inject constructor() {

    operator fun invoke(
        filterState: List<EnumStoreReceiptReviewRewardState>,
        filter: EnumStoreReceiptReviewRewardState,
    ): List<EnumStoreReceiptReviewRewardState> {

        // Going through a set collapses duplicates, so [A, A, B] toggled with B yields [A].
        val tmp = filterState.toMutableSet()

        if (filterState.contains(filter)) {
            tmp.remove(filter)
        } else {
            tmp.add(filter)
        }

        return tmp.toList()
    }
}

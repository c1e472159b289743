/*
 * Groups nearby receipt event stores by reward grade, with the reward amount per store and the
 * store count.
 */
package com.ralrarix.domain.model.event

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState

data class NearReceiptEventStoreGroup(
    val grade: EnumStoreReceiptReviewRewardState,
    val rewardAmount: Int,
    val storeCount: Int
) {
    /**
     * Computed on every read and not stored, so equals and copy ignore it; e.g. 100 reward × 3
     * stores = 300.
     */
    val totalRewardAmount: Int
        get() = rewardAmount * storeCount
}

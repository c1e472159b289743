/*
 * Carries a store receipt review host's identifiers, reward state and remaining participation
 * count; only rewardState lacks a default.
 */
package com.ralrarix.domain.model.event.receiptevent.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState

data class PreStoreReceiptReviewHostInfo(
	val hostIdentifier: String = "",
	val storeIdentifier: String = "",
	val rewardState: EnumStoreReceiptReviewRewardState,
	val remainParticipationCount: Int = 0
)

/*
 * Describes one receipt-event store's identity, location, distance, reward state and participation
 * details.
 */
package com.ralrarix.domain.model.event.receiptevent.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState

data class ReceiptEventStoreSummary(
	val hostIdentifier: String = "",
	val storeIdentifier: String = "",
	val storeName: String = "",
	val distance: Double = 0.0,
	val rewardState: EnumStoreReceiptReviewRewardState = EnumStoreReceiptReviewRewardState.GOLD,
	val isSubscribedNoti: Boolean = false,
	val remainParticipationCount: Int = 0,
	val isNew: Boolean = false,
	val latitude: Double = 0.0,
	val longitude: Double = 0.0,
	val address: String = ""
) {
	/**
	 * Enum comparison uses declaration order, so this is true only for states declared from GOLD
	 * through BRONZE inclusive; the default GOLD counts as active.
	 */
	val isActivatedEvent: Boolean
		get() = rewardState >= EnumStoreReceiptReviewRewardState.GOLD && rewardState <= EnumStoreReceiptReviewRewardState.BRONZE
}

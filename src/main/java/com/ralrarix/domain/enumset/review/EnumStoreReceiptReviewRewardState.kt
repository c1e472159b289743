/*
 * Review reward tiers plus PARTICIPATED_REWARD. Both resolvers check the reviewed flag first, then
 * match the tier string by exact name, with unknown strings mapping to PARTICIPATED_REWARD.
 */
package com.ralrarix.domain.enumset.review

enum class EnumStoreReceiptReviewRewardState {
    GOLD,
    SILVER,
    BRONZE,
    IRON,
    PARTICIPATED_REWARD; // 이미 리뷰리워드에 참여한 상태

    companion object {
        fun findReviewRewardState(rewardString: String, isReceiptReviewed: Boolean): EnumStoreReceiptReviewRewardState {
            val state = entries.find { it.name == rewardString }
            return when {
                isReceiptReviewed -> PARTICIPATED_REWARD
                state != null -> state
                else -> PARTICIPATED_REWARD
            }
        }

        /**
         * A TERMINATED host turns any tier into IRON; an unknown host string parses as
         * IN_PROGRESS, so ("GOLD", "X", false) returns GOLD.
         */
        fun findReviewRewardState(rewardString: String, hostStateString: String, isReceiptReviewed: Boolean): EnumStoreReceiptReviewRewardState {
            val state = entries.find { it.name == rewardString }
            val hostState = EnumReceiptReviewHostStatus.getEnum(hostStateString)

            return when {
                isReceiptReviewed -> PARTICIPATED_REWARD
                hostState == EnumReceiptReviewHostStatus.TERMINATED -> IRON
                state != null -> state
                else -> PARTICIPATED_REWARD
            }
        }
    }
}

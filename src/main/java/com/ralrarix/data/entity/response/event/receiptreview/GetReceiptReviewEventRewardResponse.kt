/*
 * Deserializes a receipt review event's reward policies from JSON and maps each policy's rank
 * string to a reward state enum; every field has a default, so missing keys give an empty list,
 * empty strings or zero.
 */
package com.ralrarix.data.entity.response.event.receiptreview

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetReceiptReviewEventRewardResponse(
    @SerialName("reward_policies")
    val rewardPolicies: List<DataResponse> = listOf(),
) {
    @Serializable
    data class DataResponse(
        @SerialName("identifier")
        val identifier: String = "",
        @SerialName("event_identifier")
        val eventIdentifier: String = "",
        @SerialName("reward_rank")
        val rewardRank: String = "",
        @SerialName("reward_amount")
        val rewardAmount: Int = 0,
        @SerialName("promotion_reward_amount")
        val promotionRewardAmount: Int = 0,
        @SerialName("created_date")
        val createdDate: String = ""
    ) {
        /**
         * Only rewardRank feeds the lookup, with false fixed as the second argument; the amounts
         * and dates play no part in the state.
         */
        fun getEnumStoreReceiptReviewRewardState(): EnumStoreReceiptReviewRewardState {
            return EnumStoreReceiptReviewRewardState.findReviewRewardState(rewardRank, false)
        }
    }
}

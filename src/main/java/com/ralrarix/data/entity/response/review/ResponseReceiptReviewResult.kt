/*
 * Decodes a receipt-review submission response with kotlinx.serialization and converts it into the
 * domain PostReceiptReviewResult; every field has a default, so absent keys still decode.
 */
package com.ralrarix.data.entity.response.review

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.review.PostReceiptReviewResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseReceiptReviewResult(
    val identifier: String = "",
    @SerialName("receipt_review_event_reward_amount")
    val receiptReviewEventRewardAmount: Int? = null,
    @SerialName("place_receipt_review_event_ticket")
    val placeReceiptReviewEventTicket: Ticket? = null,
) {
    @Serializable
    data class Ticket(
        @SerialName("reward_rank")
        val rewardRank: String = "",
    )

    /**
     * A null reward amount becomes 500, and a missing ticket yields an empty rank string, which is
     * passed to findReviewRewardState together with false.
     */
    fun toPostReceiptReviewResult(): PostReceiptReviewResult {
        return PostReceiptReviewResult(
            identifier,
            receiptReviewEventRewardAmount ?: 500,
            EnumStoreReceiptReviewRewardState.findReviewRewardState(
                placeReceiptReviewEventTicket?.rewardRank ?: "", false
            )
        )
    }
}

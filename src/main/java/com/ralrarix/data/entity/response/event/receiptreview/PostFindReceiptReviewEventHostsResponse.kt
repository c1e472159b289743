/*
 * Decodes a host-list response with kotlinx.serialization and turns each host into a
 * PreStoreReceiptReviewHostInfo domain model. Every property has a default, so absent keys decode
 * to empty strings, zero, false, null or an empty list instead of failing.
 */
package com.ralrarix.data.entity.response.event.receiptreview

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.receiptevent.store.PreStoreReceiptReviewHostInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostFindReceiptReviewEventHostsResponse(
    val hosts: List<HostResponse> = emptyList()
) {
    /**
     * Each SerialName maps a server JSON key onto a differently named property.
     */
    @Serializable
    data class HostResponse(
        @SerialName("identifier")
        val hostIdentifier: String = "",

        @SerialName("advance_store_identifier")
        val preStoreIdentifier: String = "",

        @SerialName("reward_rank")
        val rewardRankState: String = "",

        @SerialName("status")
        val reviewEventStatus: String = "",

        @SerialName("number_of_available_participations")
        val numberOfAvailableParticipations: Int = 0,

        @SerialName("participation")
        val participationInfo: ParticipationResponse? = null
    ) {
        @Serializable
        data class ParticipationResponse(
            @SerialName("is_receipt_reviewed")
            val isReceiptReviewed: Boolean = false
        )

        /**
         * Rank, status and the review flag collapse into one reward state through
         * findReviewRewardState; a missing participation object passes false for the flag.
         */
        fun toPreStoreReceiptReviewHostInfo(): PreStoreReceiptReviewHostInfo = PreStoreReceiptReviewHostInfo(
            hostIdentifier,
            preStoreIdentifier,
            EnumStoreReceiptReviewRewardState.findReviewRewardState(
                rewardRankState,
                reviewEventStatus,
                participationInfo?.isReceiptReviewed ?: false
            ),
            numberOfAvailableParticipations
        )
    }
}

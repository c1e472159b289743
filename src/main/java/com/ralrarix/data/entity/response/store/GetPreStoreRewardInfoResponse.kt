/*
 * Holds a store's decoded reward data, with defaults so that absent JSON keys become empty
 * strings, zero or null, and derives a review reward state from it.
 */
package com.ralrarix.data.entity.response.store

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several Kotlin property names differ from their JSON keys, so SerialName ties each of them to
 * its key on the wire.
 */
@Serializable
data class GetPreStoreRewardInfoResponse(
    @SerialName("identifier")
    val hostIdentifier: String = "",
    @SerialName("advance_store_identifier")
    val storeIdentifier: String = "",
    val status: String = "",
    @SerialName("reward_rank")
    val rewardRank: String = "",
    @SerialName("number_of_available_participations")
    val numberOfAvailableParticipations: Int = 0,
    val participation: Participation? = null
) {
    fun getEnumStoreReceiptReviewReward(): EnumStoreReceiptReviewRewardState {
        // A missing participation counts as not reviewed, so false is passed.
        return EnumStoreReceiptReviewRewardState.findReviewRewardState(rewardRank, status, participation?.isReceiptReviewed ?: false)
    }

    /**
     * Dates are kept as raw strings, and only lastTerminatedDate may be null.
     */
    @Serializable
    data class Participation(
        @SerialName("is_receipt_reviewed")
        val isReceiptReviewed: Boolean = false,
        @SerialName("is_noti_subscribed")
        val isNotiSubscribed: Boolean = false,
        @SerialName("last_terminated_date")
        val lastTerminatedDate: String? = null,
        @SerialName("modified_date")
        val modifiedDate: String = "",
        @SerialName("created_date")
        val createdDate: String = ""
    )
}

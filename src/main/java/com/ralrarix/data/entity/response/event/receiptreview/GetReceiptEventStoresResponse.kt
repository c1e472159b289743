/*
 * Decodes a paged JSON list of receipt-event stores and turns each entry into a domain summary.
 * The outer response holds the paging fields next to the entry list. Each DataResponse nests an
 * optional participation object and a store object. toReceiptEventStoreSummary flattens them into
 * one ReceiptEventStoreSummary.
 */
package com.ralrarix.data.entity.response.event.receiptreview

import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a body missing any of these keys still decodes, and a missing
 * data key gives an empty list.
 */
@Serializable
data class GetReceiptEventStoresResponse(
    @SerialName("has_next") val hasNext: Boolean = false,
    val cursor: String? = null,
    @SerialName("total_data_count") val totalDataCount: Int = 0,
    val data: List<DataResponse> = emptyList()
) {
    /**
     * participation is null when the key is absent, while advanceStore falls back to an
     * all-default StoreResponse.
     */
    @Serializable
    data class DataResponse(
        val identifier: String = "",
        @SerialName("reward_rank") val rewardRank: String = "",
        @SerialName("host_status") val hostStatus: String = "",
        @SerialName("number_of_available_participations") val numberOfAvailableParticipations: Int = 0,
        @SerialName("create_date") val createDate: String = "",
        val participation: ParticipationResponse? = null,
        @SerialName("advance_store") val advanceStore: StoreResponse = StoreResponse()
    ) {
        @Serializable
        data class ParticipationResponse(
            @SerialName("is_receipt_reviewed") val isReceiptReviewed: Boolean = false,
            @SerialName("is_noti_subscribed") val isNotiSubscribed: Boolean = false
        )

        /**
         * Only detailAddress is nullable; missing coordinates decode as 0.0.
         */
        @Serializable
        data class StoreResponse(
            val identifier: String = "",
            val name: String = "",
            val distance: Double = 0.0,
            val address: String = "",
            @SerialName("detail_address") val detailAddress: String? = null,
            @SerialName("profile_image") val profileImage: String = "",
            @SerialName("is_new") val isNew: Boolean = false,
            val latitude: Double = 0.0,
            val longitude: Double = 0.0,
        )

        /**
         * Arguments are positional, so their order must match the ReceiptEventStoreSummary
         * constructor. Swapping same-typed values such as latitude and longitude would still
         * compile. The reward state comes from rewardRank, hostStatus and the reviewed flag, and a
         * missing participation counts as not reviewed and not subscribed.
         */
        fun toReceiptEventStoreSummary(): ReceiptEventStoreSummary {
            return ReceiptEventStoreSummary(
                identifier,
                advanceStore.identifier,
                advanceStore.name,
                advanceStore.distance,
                EnumStoreReceiptReviewRewardState.findReviewRewardState(
                    rewardRank,
                    hostStatus,
                    participation?.isReceiptReviewed ?: false
                ),
                participation?.isNotiSubscribed ?: false,
                numberOfAvailableParticipations,
                advanceStore.isNew,
                advanceStore.latitude,
                advanceStore.longitude,
                // Full address: base address plus the detail part when present
                buildString {
                    append(advanceStore.address)
                    // A space and the detail are added only when detail is non-null and non-blank.
                    // For example, "Main St 1" with "2F" gives "Main St 1 2F", and with "  " gives
                    // "Main St 1". The detail is appended untrimmed.
                    if (!advanceStore.detailAddress.isNullOrBlank()) {
                        append(" ${advanceStore.detailAddress}")
                    }
                },
            )
        }
    }
}

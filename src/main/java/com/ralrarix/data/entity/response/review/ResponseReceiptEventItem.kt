/*
 * Decodes one receipt review or receipt event entry from a JSON response with
 * kotlinx.serialization and maps it into three domain models. Every property has a default, so
 * missing keys decode to empty strings, zero, false or null. Each mapper copies a different subset
 * of fields: one for the review card, one for paper review history and one for reward history. The
 * nested AdvanceStore and User types carry the store and author details those mappers read.
 */
package com.ralrarix.data.entity.response.review

import com.ralrarix.domain.enumset.review.toEnumReceiptReviewStatus
import com.ralrarix.domain.enumset.review.toEnumReceiptReviewType
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.domain.model.review.PaperReviewHistoryItem
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.domain.util.formatDateString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are snake_case and are bound through SerialName. Only rewardPaymentCompletedDate and
 * publicStoreName are nullable, so they can hold null where the other fields fall back to "" or 0.
 */
@Serializable
data class ResponseReceiptEventItem(
    @SerialName("advance_store") val advanceStore: AdvanceStore = AdvanceStore(),
    val content: String = "",
    @SerialName("created_date") val createdDate: String = "",
    val identifier: String = "",
    @SerialName("image_urls") val imageUrls: List<String> = listOf(),
    @SerialName("is_liked") val isLiked: Boolean = false,
    val kind: String = "",
    @SerialName("last_modified_date") val lastModifiedDate: String = "",
    @SerialName("likes_count") val likesCount: Int = 0,
    @SerialName("receipt_review_template_identifier") val receiptReviewTemplateIdentifier: String = "",
    val status: String = "",
    val user: User = User(),
    @SerialName("inspection_kind") val inspectionKind: String = "",
    @SerialName("reward_amount") val rewardAmount: Int = 0,
    @SerialName("reward_payment_completed_date") val rewardPaymentCompletedDate: String? = null,
    @SerialName("reward_payment_status") val rewardPaymentStatus: String = "",
    @SerialName("reward_payment_method") val rewardPaymentMethod: String = "",
    @SerialName("store_name_match_status") val storeNameMatchStatus: String = "",
    @SerialName("public_store_name") val publicStoreName: String? = null,
) {
    /**
     * Flattens the nested user into userIdentifier, userImage and userNickname. It also turns the
     * raw kind and status strings into domain enums through the extension functions in the enumset
     * package.
     */
    fun toReceiptReviewItem(): ReceiptReviewItem {
        return ReceiptReviewItem(
            identifier = identifier,
            userIdentifier = user.identifier,
            userImage = user.imageUrl,
            userNickname = user.nickname,
            reviewImageUrls = imageUrls,
            reviewContents = content,
            reviewKind = kind.toEnumReceiptReviewType(),
            reviewStatus = status.toEnumReceiptReviewStatus(),
            likeCount = likesCount,
            isLiked = isLiked,
            createdDate = createdDate,
            modifiedDate = lastModifiedDate,
        )
    }

    /**
     * Store id and name come from advanceStore. When advance_store is absent, that is an empty
     * AdvanceStore, so both values map to "".
     */
    fun toPaperReviewHistoryItem(): PaperReviewHistoryItem {
        return PaperReviewHistoryItem(
            identifier = identifier,
            advanceStoreId = advanceStore.identifier,
            advanceStoreName = advanceStore.name,
            createdDate = createdDate,
            rewardAmount = rewardAmount,
        )
    }

    /**
     * Dates this entry by the reward payment completion date rather than createdDate, passing the
     * nullable value to formatDateString with the "yyyy.MM.dd" pattern.
     */
    fun toReceiptRewardHistoryItem(): ReceiptRewardHistoryItem {
        return ReceiptRewardHistoryItem(
            historyIdentifier = identifier,
            storeIdentifier = advanceStore.identifier,
            storeName = advanceStore.name,
            date = rewardPaymentCompletedDate.formatDateString("yyyy.MM.dd"),
            reward = rewardAmount,
        )
    }

    /**
     * Both fields default to "" so entries without store data still map.
     */
    @Serializable
    data class AdvanceStore(
        val identifier: String = "",
        val name: String = "",
    )

    /**
     * Of these fields, toReceiptReviewItem reads identifier, imageUrl and nickname. imageUrl stays
     * nullable as userImage, and status defaults to 1 when absent.
     */
    @Serializable
    data class User(
        val identifier: String = "",
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("is_blacklist") val isBlacklist: Boolean = false,
        val nickname: String = "",
        val status: Int = 1,
        @SerialName("phone") val phoneNumber: String? = null
    )
}

/*
 * Maps one call order record from snake_case JSON keys to camelCase Kotlin properties through
 * Gson, covering store, user, order status and receipt review participation fields.
 */
package com.ralrarix.domain.model.order

import com.google.gson.annotations.SerializedName

/**
 * Status and review participation values stay raw Ints and createdDate stays an unparsed string;
 * some property names differ from their keys, such as isBlackListUser for user_is_blacklist.
 */
data class CallOrder(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("advance_store_identifier") val advanceStoreIdentifier: String,
    @SerializedName("advance_store_name") val advanceStoreName: String,
    @SerializedName("advance_store_status") val advanceStoreStatus: Int,
    @SerializedName("user_identifier") val userIdentifier: String,
    @SerializedName("user_phone_number") val userPhoneNumber: String,
    @SerializedName("user_nickname") val userNickname: String,
    @SerializedName("user_is_blacklist") val isBlackListUser: Boolean,
    @SerializedName("status") val callOrderSuccessStatus: Int,
    @SerializedName("paper_receipt_review_participation_status") val paperReviewWriteCompleteStatus: Int,
    @SerializedName("naver_place_receipt_review_participation_status") val naverReviewWriteCompleteStatus: Int,
    @SerializedName("created_date") val createdDate: String,
)

/*
 * Gson request body that sends one liking user's identifier under a snake_case key.
 */
package com.ralrarix.data.entity.request.review

import com.google.gson.annotations.SerializedName

data class RequestReceiptReviewLike(
    @SerializedName("like_user_identifier")
    val likeUserIdentifier: String
)

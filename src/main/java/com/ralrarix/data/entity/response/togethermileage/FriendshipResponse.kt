package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.togethermileage.FriendshipData

/**
 * Gson fills each property from the snake_case key in its annotation, so renaming a property is
 * safe but changing a key string breaks parsing. The friend arrives as either a registered user or
 * a non-user, so both are nullable, as are the previous and next percentiles.
 */
data class FriendshipResponse(
    @SerializedName("friendship_index_rating")
    val friendshipIndexRating: Int,
    @SerializedName("total_presents_count")
    val totalPresentCount: Int,
    @SerializedName("presents_sent_count")
    val presentSentCount: Int,
    @SerializedName("presents_received_count")
    val presentReceiveCount: Int,
    @SerializedName("now_present_exchange_percentile")
    val nowPresentRatingPercentage: Double,
    @SerializedName("prev_present_exchange_percentile")
    val prevPresentRatingPercentage: Double?,
    @SerializedName("next_present_exchange_percentile")
    val nextPresentRatingPercentage: Double?,
    @SerializedName("next_rating_remaining_count")
    val nextRatingRemainCount: Int,
    @SerializedName("friend_user")
    val friendUser: FriendUserResponse?,
    @SerializedName("friend_non_user")
    val friendGuest: FriendGuestResponse?,
) {
    /**
     * Identifier and name each take the user's value first, then the non-user's, then an empty
     * string. For example, a null friendUser with a non-user phone yields that phone as
     * friendName. Counts, grade and percentiles pass through unchanged.
     */
    fun toFriendshipData(): FriendshipData = FriendshipData(
        friendIdentifier = friendUser?.identifier ?: friendGuest?.identifier ?: "",
        friendName = friendUser?.nickname ?: friendGuest?.phone ?: "",
        friendshipGrade = friendshipIndexRating,
        nowFriendshipRating = nowPresentRatingPercentage,
        prevFriendshipRating = prevPresentRatingPercentage,
        nextFriendshipRating = nextPresentRatingPercentage,
        totalPresentCount = totalPresentCount,
        presentSentCount = presentSentCount,
        presentReceiveCount = presentReceiveCount,
        nextRatingRemain = nextRatingRemainCount
    )
}

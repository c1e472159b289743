/*
 * Carries one friendship rating entry, with a full and a small image in normal and dimmed forms,
 * and maps it to the domain rating data.
 */
package com.ralrarix.data.entity.response.friendship

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.friendship.FriendshipRatingData
import kotlinx.serialization.Serializable

/**
 * Every constructor field lacks a default, so each one must be supplied to build an instance.
 */
@Serializable
data class FriendshipRatingRemoteConfig(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("dimmed_image_url") val dimmedImageUrl: String,
    @SerializedName("small_image_url") val smallImageUrl: String,
    @SerializedName("small_dimmed_image_url") val smallDimmedImageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
) {
    /**
     * Drops both small image URLs, so only the full-size normal and dimmed images reach the domain
     * model.
     */
    fun toFriendshipRatingData(): FriendshipRatingData {
        return FriendshipRatingData(
            id = id,
            imageUrl = imageUrl,
            title = title,
            description = description,
            dimmedImageUrl = dimmedImageUrl
        )
    }
}

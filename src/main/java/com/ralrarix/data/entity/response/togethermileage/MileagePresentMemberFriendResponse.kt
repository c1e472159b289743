/*
 * Gson model for a member friend. Its numeric status decides, through isActiveUser, whether the
 * nickname and image are shown.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentMemberFriendResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Only status 1 is active; every other value, including 0 or negatives, counts as inactive.
     */
    fun isActiveUser(): Boolean {
        return status == 1
    }
}

/*
 * Gson model for a present receiver. Phone and profile image may be absent, and status feeds
 * isActiveUser.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentReceiverResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("nickname")
    val receiverNickname: String,
    @SerializedName("image_url")
    val profileImage: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("status")
    val status: Int
) {
    /**
     * Uses the same rule as the member friend check: only status 1 counts as active.
     */
    fun isActiveUser(): Boolean {
        return status == 1
    }
}

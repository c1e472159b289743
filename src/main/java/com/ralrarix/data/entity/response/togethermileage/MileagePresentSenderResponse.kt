/*
 * Gson maps the sender of a mileage present into this class, and only a status of 1 marks the
 * sender as active.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class MileagePresentSenderResponse(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("name")
    val senderName: String,
    @SerializedName("nickname")
    val senderNickname: String,
    @SerializedName("image_url")
    val profileImageUrl: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("status")
    val status: Int,
) {
    /**
     * Any other status, including 0 or an unknown code, counts as inactive.
     */
    val isActiveUser: Boolean
        get() = status == 1
}

/*
 * Request body that Gson serializes into a "friends" array of contact updates.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestUpdateFriend(
    @SerializedName("friends")
    val friends: List<UpdateFriendDto>
) {
    /**
     * One array element, where friendUpdateType goes out as a plain integer.
     */
    data class UpdateFriendDto(
        @SerializedName("contact_name")
        val contactName: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("friend_update_type")
        val friendUpdateType: Int
    )
}

/*
 * Gson model for one present-friend entry that is either a member or a guest. toMileageFriendData
 * flattens whichever side is present into a MileageFriendData for the domain layer.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.ralrarix.domain.util.addHypenPhoneNumber
import com.ralrarix.domain.util.formatCenterNumberDisable

data class MileagePresentFriendResponse(
    @SerializedName("present_friend_identifier")
    val presentFriendIdentifier: String,
    @SerializedName("friend_user")
    val memberFriend: MileagePresentMemberFriendResponse?,
    @SerializedName("friend_non_user")
    val guestFriend: MileagePresentGuestFriendResponse?,
    @SerializedName("is_checked_friendship")
    val isCheckFriendship: Boolean
) {
    /**
     * Member data takes precedence over guest data. When both are null, the name, image and
     * identifier all stay empty strings.
     */
    fun toMileageFriendData(): MileageFriendData {
        var nickName = ""
        val imageUrl: String
        val defaultImageUrl = "default/profile.image"
        var identifier = ""

        if (memberFriend != null) {
            // Only status 1 counts as active. Inactive members get a fixed placeholder label and
            // the default image, so their stored nickname and picture are never exposed.
            nickName = if (memberFriend.isActiveUser()) memberFriend.nickname else "탈퇴한 회원입니다."
            imageUrl = if (memberFriend.isActiveUser()) memberFriend.imageUrl ?: defaultImageUrl else defaultImageUrl

        } else {
            if (guestFriend == null) {
                imageUrl = ""
            } else {
                // Guests have no nickname, so the masked phone number is shown instead
                nickName = guestFriend.phone.addHypenPhoneNumber().formatCenterNumberDisable()
                imageUrl = guestFriend.imageUrl ?: defaultImageUrl
            }
        }
        // The identifier follows the same member-first order as the name, falling back to the
        // guest's identifier and then to an empty string.
        identifier = memberFriend?.identifier ?: (guestFriend?.identifier ?: "")
        return MileageFriendData(
            presentFriendIdentifier,
            friendIdentifier = identifier,
            friendName = nickName,
            friendImage = imageUrl,
            checkFriendShip = isCheckFriendship
        )
    }
}

package com.ralrarix.data.entity.response.giftcard.friend

import com.ralrarix.domain.model.giftcard.GiftCardRecommend
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.util.formatDateString

/**
 * Arguments go by position; -1 and both false values are fixed, and a null birth gives an empty
 * string.
 */
fun GiftCardRecommend.toGiftFriendData() : GiftFriendData {
    return GiftFriendData(
        this.identifier,
        this.userIdentifier,
        this.profileImage,
        this.contactName,
        this.nickName,
        this.phone,
        this.birth,
        -1,
        this.isPasser,
        false,
        "${this.birth?.formatDateString("MM월 dd일") ?: ""}",
        false
    )
}

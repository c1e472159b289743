/*
 * Supplies sample friends and converts domain gift friend data into the UI model.
 */
@file:JvmName("FriendUiModelKt")

package com.ralrarix.friend.hide.common.model

import com.ralrarix.domain.model.giftcard.GiftFriendData

/**
 * Builds eleven items, 0 through 10; even indices start selected.
 */
val TEST_FRIENDS = (0..10).map { index ->
    FriendUiModel(index.toString(), index.toString(),"", "친구 $index","친구 닉네임 $index","01012341234",index % 2 == 0)
}

/**
 * Mapped friends always start unselected.
 */
fun GiftFriendData.toUiModel() = FriendUiModel(identifier,userIdentifier, profileImage, contactName, nickname,phone,false)

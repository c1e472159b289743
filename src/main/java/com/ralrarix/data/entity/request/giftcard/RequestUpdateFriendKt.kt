/*
 * Maps a domain UpdateFriendContact field by field onto the DTO sent in RequestUpdateFriend.
 */
@file:JvmName("RequestUpdateFriendKt")

package com.ralrarix.data.entity.request.giftcard

import com.ralrarix.domain.model.giftcard.UpdateFriendContact

fun UpdateFriendContact.toRequest() =
    RequestUpdateFriend.UpdateFriendDto(this.contactName, this.phone, this.friendUpdateType)

/*
 * Serializable request body carrying friend phone numbers, a type string and an apply_all flag;
 * the phone list may be null, and the flag defaults to false.
 */
package com.ralrarix.data.entity.request.friend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPrivacyFriendsRequest(
    @SerialName("friend_phone_numbers")
    val friendsPhoneNumbers: List<String>?,
    @SerialName("type")
    val type: String,
    @SerialName("apply_all")
    val isAllFriends: Boolean? = false
)

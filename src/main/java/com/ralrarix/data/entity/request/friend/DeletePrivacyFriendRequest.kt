/*
 * Serializable request body with a type string, a nullable phone-number list and an all-friends
 * flag defaulting to false, with the list and flag under snake_case JSON keys.
 */
package com.ralrarix.data.entity.request.friend

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeletePrivacyFriendRequest(
    @SerialName("friend_phone_numbers") val friendPhoneNumbers: List<String>?,
    val type: String,
    @SerialName("apply_all") val isAllFriends: Boolean? = false
)

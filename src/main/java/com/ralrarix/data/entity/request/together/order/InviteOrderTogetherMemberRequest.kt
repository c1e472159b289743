/*
 * Holds phone numbers and past member identifiers for an invite request; either list may be null.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteOrderTogetherMemberRequest(
    val phones: List<String>?,
    @SerialName("past_group_order_member_identifiers") val pastOrderTogetherMemberIds: List<String>?,
)

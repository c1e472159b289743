/*
 * Holds the list of recent group-order members, which arrives under the JSON key data.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentOrderTogetherMemberResponse(
    @SerialName("data") val body: List<RecentOrderTogetherMemberBody>,
)

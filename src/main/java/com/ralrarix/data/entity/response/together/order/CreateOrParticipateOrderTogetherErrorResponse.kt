/*
 * Maps a JSON error body to a reason and a group order identifier; either stays null when its key
 * is absent.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrParticipateOrderTogetherErrorResponse(
    @SerialName("reason")
    val reason: String? = null,
    @SerialName("group_order_identifier")
    val orderTogetherId: String? = null
)

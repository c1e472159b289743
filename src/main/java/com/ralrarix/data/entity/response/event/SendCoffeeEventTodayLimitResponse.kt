/*
 * Decodes the coffee-sending event's invitee count and its maximum from snake_case JSON keys.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCoffeeEventTodayLimitResponse(
    @SerialName("invitee_count")
    val inviteeCount: Int,
    @SerialName("max_invitee_count")
    val maxInviteeCount: Int,
)

/*
 * Wraps the decoded events list, one CanParticipateEventBody per event.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.Serializable

@Serializable
data class CanParticipateEventResponse(
    val events: List<CanParticipateEventBody>
)

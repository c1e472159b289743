/*
 * Maps a JSON reply on whether a store takes part in the event and its issuance eligibility.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to false and a default-constructed status object.
 */
@Serializable
data class GetO2OEventStatusResponse(
    @SerialName("is_event_participant_store")
    val isEventParticipantStore : Boolean = false,

    @SerialName("issuance_eligibility")
    val event: O2OEventStatusResponse = O2OEventStatusResponse()
)

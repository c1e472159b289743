/*
 * Decodes a store event's status with kotlinx.serialization and maps it field for field onto the
 * domain Store100Event.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.model.event.Store100Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the JSON gives an empty identifier, able to
 * participate, not participated and a price of 0.
 */
@Serializable
data class Store100EventResponse(
    @SerialName("event_identifier") val eventIdentifier: String = "",
    @SerialName("is_able_to_participate") val isAbleToParticipate: Boolean = true,
    @SerialName("is_participated") val isParticipated: Boolean = false,
    @SerialName("event_menu_original_price") val eventMenuOriginalPrice: Int = 0
) {
    fun toStore100Event(): Store100Event =
        Store100Event(
            eventIdentifier = eventIdentifier,
            isAbleToParticipate = isAbleToParticipate,
            isParticipated = isParticipated,
            eventMenuOriginalPrice = eventMenuOriginalPrice,
        )
}

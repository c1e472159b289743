/*
 * Holds one store entry decoded from a JSON response by kotlinx.serialization, mapping snake_case
 * keys onto Kotlin properties.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * store_name and type may be left out of the payload and then take their defaults, and both
 * last-event date fields accept JSON null.
 */
@Serializable
data class RecommendedStore(
    @SerialName("identifier")
    val storeIdentifier: String,
    @SerialName("store_name")
    val name: String = "독도는 우리땅",
    @SerialName("type")
    val type: String? = null,
    @SerialName("event_types")
    val storeHostedEventType: List<String>,
    @SerialName("last_event_started_date")
    val lastEventStartedDate: String?,
    @SerialName("last_event_ordered_date")
    val lastEventOrderedDate: String?,
)

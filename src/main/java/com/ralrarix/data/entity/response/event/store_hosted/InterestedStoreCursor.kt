/*
 * Decodes a two-field cursor: JSON interested_date fills date, identifier keeps its own name, and
 * neither field has a default.
 */
package com.ralrarix.data.entity.response.event.store_hosted

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterestedStoreCursor(
    @SerialName("interested_date") val date: String,
    val identifier: String
)

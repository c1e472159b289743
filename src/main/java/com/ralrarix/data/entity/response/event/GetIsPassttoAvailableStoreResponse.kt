/*
 * Decodes a JSON reply with an identifier and a status string; a missing key decodes as empty.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetIsPassttoAvailableStoreResponse(
    @SerialName("identifier")
    val eventHostId: String = "",
    @SerialName("status")
    val passttoStatus: String = "",
)

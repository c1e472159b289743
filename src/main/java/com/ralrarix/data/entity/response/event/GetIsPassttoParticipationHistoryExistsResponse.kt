/*
 * Decodes a JSON existence flag, which is false when the key is absent.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetIsPassttoParticipationHistoryExistsResponse(
    @SerialName("is_exists")
    val isExists: Boolean = false,
)

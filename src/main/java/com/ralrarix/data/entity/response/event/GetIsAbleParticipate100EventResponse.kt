/*
 * Decodes a JSON reply with a required participation flag and a list of allowed type strings; a
 * missing key fails decoding.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetIsAbleParticipate100EventResponse(
    @SerialName("can_participate")
    val isAbleToParticipate: Boolean,
    @SerialName("types")
    val canParticipateStore100EventTypes: List<String>,
)

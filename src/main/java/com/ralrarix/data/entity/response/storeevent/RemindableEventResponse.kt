/*
 * Reads a JSON object whose boolean "remindable" key becomes isRemindable.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemindableEventResponse(
    @SerialName("remindable")
    val isRemindable: Boolean,
)

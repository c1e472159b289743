/*
 * Decodes a serialized callback whose is_completed field falls back to false when it is absent.
 */
package com.ralrarix.domain.model.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayUCallback(
    @SerialName("is_completed")
    val isCompleted: Boolean = false
)

/*
 * Decodes an error body whose keys may be absent; each missing field stays null.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOrConfirmOrderTogetherMenuErrorResponse(
    val reason: String? = null,
    @SerialName("group_order_status") val status: String? = null
)

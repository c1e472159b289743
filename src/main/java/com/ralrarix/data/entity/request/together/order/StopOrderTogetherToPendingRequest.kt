/*
 * Serializes to one field: the user id, stored under the key "user_identifier", not "userId".
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopOrderTogetherToPendingRequest(
    @SerialName("user_identifier")
    val userId: String,
)

/*
 * Wraps one user id for kotlinx serialization, which writes it under the key "user_identifier".
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParticipateOrderTogetherRequest(
    @SerialName("user_identifier")
    val userId: String,
)

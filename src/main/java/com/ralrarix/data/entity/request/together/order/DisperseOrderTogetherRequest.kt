/*
 * Sends one user identifier as JSON under the user_identifier key.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisperseOrderTogetherRequest(
    @SerialName("user_identifier") val userId: String,
)

/*
 * Request body sending a host identifier and a user identifier as snake_case JSON fields.
 */
package com.ralrarix.data.entity.request.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostSubscribeReceiptReviewEventRequest(
    @SerialName("host_identifier") val hostIdentifier: String = "",
    @SerialName("user_identifier") val userIdentifier: String = "",
)

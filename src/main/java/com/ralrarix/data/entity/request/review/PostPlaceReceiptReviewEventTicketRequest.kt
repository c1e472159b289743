/*
 * Pairs a host identifier with a user identifier under snake_case serial names.
 */
package com.ralrarix.data.entity.request.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either field that is missing decodes as an empty string.
 */
@Serializable
data class PostPlaceReceiptReviewEventTicketRequest(
    @SerialName("host_identifier")
    val hostIdentifier: String = "",
    @SerialName("user_identifier")
    val userIdentifier: String = ""
)

/*
 * Decodes a response holding one identifier, which becomes an empty string when the field is
 * absent.
 */
package com.ralrarix.data.entity.response.event.receiptreview

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostNaverReviewTicketResponse(
    @SerialName("identifier") val identifier: String = "",
)

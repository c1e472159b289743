/*
 * Decodes the resend reply's "link" field; a missing key yields an empty string.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftResendResponse(
    @SerialName("link")
    val passLink: String = ""
)

/*
 * Decodes the send reply's "link" field; a missing key leaves it null, not empty.
 */
package com.ralrarix.data.entity.response.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCoffeeEventResponse(
    @SerialName("link")
    val passLink: String? = null
)

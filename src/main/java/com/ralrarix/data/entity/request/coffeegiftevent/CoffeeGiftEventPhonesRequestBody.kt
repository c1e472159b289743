/*
 * Serializable request body pairing a user identifier, sent as "user_identifier", with a contact
 * list that may be null.
 */
package com.ralrarix.data.entity.request.coffeegiftevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoffeeGiftEventPhonesRequestBody(
    @SerialName("user_identifier") val userIdentifier: String,
    val contacts: List<CoffeeGiftEventPhonesRequest>?,
)

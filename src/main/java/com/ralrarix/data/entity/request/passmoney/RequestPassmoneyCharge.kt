/*
 * Carries a PIN and a user identifier, which kotlinx.serialization writes under snake_case keys.
 */
package com.ralrarix.data.entity.request.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestPassmoneyCharge(
    @SerialName("pin_number")
    val pinNumber: String,
    @SerialName("user_identifier")
    val userIdentifier: String
)

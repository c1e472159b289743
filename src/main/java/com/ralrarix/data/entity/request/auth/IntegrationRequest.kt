/*
 * Request body for kotlinx.serialization; two properties get snake_case JSON keys, while ci and
 * phone keep their property names.
 */
package com.ralrarix.data.entity.request.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationRequest(
    @SerialName("main_user_identifier")
    val mainUserIdentifier: String,
    val ci: String,
    val phone: String,
    @SerialName("verification_hmac")
    val verificationHmac: String
)

/*
 * Serializable request with phone and ci under their own names and the HMAC under
 * verification_hmac.
 */
package com.ralrarix.data.entity.request.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificationInfoRequest(
    val phone: String,
    val ci: String,
    @SerialName("verification_hmac")
    val verificationHmac: String
)

/*
 * Password change request body for kotlinx.serialization, with four properties renamed to
 * snake_case JSON keys.
 */
package com.ralrarix.data.entity.request.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeRequest(
    val phone: String,
    val ci: String,
    @SerialName("verification_hmac")
    val verificationHmac: String,
    @SerialName("login_id")
    val loginId: String,
    @SerialName("new_password")
    val newPassword: String,
    @SerialName("new_password_verification")
    val newPasswordVerification: String
)

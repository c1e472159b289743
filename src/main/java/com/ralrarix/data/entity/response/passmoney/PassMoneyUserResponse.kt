/*
 * Decodes a user record with kotlinx.serialization; every field has a default, so a missing JSON
 * key yields an empty string or false.
 */
package com.ralrarix.data.entity.response.passmoney

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassMoneyUserResponse(
    val identifier: String = "",
    @SerialName("user_identifier") val userIdentifier: String = "",
    val name: String = "",
    @SerialName("is_sign_up_completed") val isSignUpCompleted: Boolean = false,
    @SerialName("created_date") val createdDate: String = ""
)

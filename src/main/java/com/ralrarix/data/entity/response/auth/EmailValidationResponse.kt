/*
 * Decodes a JSON reply's exists_user flag into a single Boolean field.
 */
package com.ralrarix.data.entity.response.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default, a reply missing exists_user fails to decode.
 */
@Serializable
data class EmailValidationResponse(
    @SerialName("exists_user") val existsUser: Boolean
)

/*
 * Decoded with kotlinx.serialization rather than Gson; count is filled from the JSON key
 * password_failed_count.
 */
package com.ralrarix.data.entity.response.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckPasswordResponse(
    val result : Boolean,
    @SerialName("password_failed_count") val count : Int,
)

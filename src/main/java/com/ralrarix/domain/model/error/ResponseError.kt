/*
 * Serializable error payload with a required code and a message that may be null.
 */
package com.ralrarix.domain.model.error

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val code: String,
    val message: String?
)

/*
 * Error code and message for kotlinx.serialization; absent JSON fields decode as empty strings.
 */
package com.ralrarix.domain.serialized.common

import kotlinx.serialization.Serializable

@Serializable
data class ErrorBody(
    val code: String = "",
    val message: String = "",
)

/*
 * Serializable error with a code and a message; either field may be absent when decoded.
 */
package com.ralrarix.domain.model.passmoney

import kotlinx.serialization.Serializable

@Serializable
data class PayUError(
    val code: String = "",
    val message: String = ""
)

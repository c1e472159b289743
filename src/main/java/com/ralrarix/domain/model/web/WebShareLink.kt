/*
 * Serializable share payload with an optional message and url; missing fields decode to null.
 */
package com.ralrarix.domain.model.web

import kotlinx.serialization.Serializable

@Serializable
data class WebShareLink(
    val message: String? = null,
    val url: String? = null,
)

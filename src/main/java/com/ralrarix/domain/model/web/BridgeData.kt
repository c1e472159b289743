/*
 * Serializable payload in which missing fields decode as an empty code, an empty list or a null
 * query.
 */
package com.ralrarix.domain.model.web

import kotlinx.serialization.Serializable

@Serializable
data class BridgeData(
    val code: String = "",
    val franchiseIdentifiers: List<String> = emptyList(),
    val query: String? = null,
)

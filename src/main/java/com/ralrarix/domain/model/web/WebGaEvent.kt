/*
 * Serializable event holding a name and string parameters; missing fields decode to empty
 * defaults.
 */
package com.ralrarix.domain.model.web

import kotlinx.serialization.Serializable

@Serializable
data class WebGaEvent(
    val name: String = "",
    val params: List<String> = emptyList(),
)

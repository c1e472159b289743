/*
 * Serializable request body that sends a list of string codes under the JSON key codes.
 */
package com.ralrarix.data.entity.request.complaint

import kotlinx.serialization.Serializable

@Serializable
data class PriceComplaintHistoryRequest(
    val codes: List<String>
)

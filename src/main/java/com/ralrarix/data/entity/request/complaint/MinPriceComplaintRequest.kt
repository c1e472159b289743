/*
 * Request body serialized with kotlinx.serialization, holding a list of codes, a status and a
 * source.
 */
package com.ralrarix.data.entity.request.complaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MinPriceComplaintRequest(
    val codes: List<String>,
    val status: String,
    @SerialName("submission_source") val source: String
)

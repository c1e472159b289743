/*
 * Wraps the list of entries found under the JSON "data" key, exposed as body.
 */
package com.ralrarix.data.entity.response.complaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MinPriceComplaintResponse(
    @SerialName("data")
    val body: List<MinPriceComplaintBody>,
)

/*
 * Decodes one entry pairing a code with its minimum price, read from "min_submitted_price".
 */
package com.ralrarix.data.entity.response.complaint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MinPriceComplaintBody(
    val code: String,
    @SerialName("min_submitted_price")
    val minPrice: Int,
)

package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is read from the "data" key, which must be present.
 */
@Serializable
data class OrderTogetherResponse(
    @SerialName("data")
    val orderTogethers: List<OrderTogetherBody>
)

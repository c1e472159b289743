/*
 * Decodes an order count with kotlinx.serialization from the orders_count key.
 */
package com.ralrarix.domain.serialized.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseOrderCount(
    @SerialName("orders_count") val ordersCount: Int
)

/*
 * Holds one food menu event read by kotlinx.serialization, and can also go through Java
 * serialization.
 */
package com.ralrarix.domain.serialized.food

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFoodMenuEvent(
    @SerialName("event_identifier")
    val identifier: String,
    @SerialName("discount_type")
    val foodMenuEventType: String,
    @SerialName("adjustment_price")
    val discount: Int,
) : java.io.Serializable

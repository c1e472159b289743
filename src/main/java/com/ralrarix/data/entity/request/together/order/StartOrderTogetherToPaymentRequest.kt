/*
 * Holds a single user id whose serialized name is "user_identifier" rather than the property name.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartOrderTogetherToPaymentRequest(
    @SerialName("user_identifier")
    val userId: String,
)

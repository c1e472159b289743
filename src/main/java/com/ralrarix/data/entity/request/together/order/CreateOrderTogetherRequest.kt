/*
 * Carries the host user, store and pickup method as snake_case JSON fields, e.g. hostUserId is
 * serialized as host_user_identifier.
 */
package com.ralrarix.data.entity.request.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderTogetherRequest(
    @SerialName("host_user_identifier") val hostUserId: String,
    @SerialName("store_identifier") val storeId: String,
    @SerialName("pickup_method") val pickupMethod: String,
)

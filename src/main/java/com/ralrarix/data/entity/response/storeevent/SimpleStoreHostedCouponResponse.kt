/*
 * Deserializes a coupon list from the JSON "data" field into the body property.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleStoreHostedCouponResponse(
    @SerialName("data")
    val body: List<SimpleStoreHostedCouponBody>,
)

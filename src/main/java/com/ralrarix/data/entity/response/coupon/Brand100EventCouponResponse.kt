/*
 * Deserializes a single count, using zero when the field is absent.
 */
package com.ralrarix.data.entity.response.coupon

import kotlinx.serialization.Serializable

@Serializable
data class Brand100EventCouponResponse(
    val count: Long = 0L,
)

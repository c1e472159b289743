package com.ralrarix.domain.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One coupon as sent in an order's coupon dump.
 */
@Serializable
data class OrderCoupon(
    @SerialName("coupon_identifier") val couponIdentifier: String,
    @SerialName("fee_price") val feePrice: Int?,
)

/*
 * Serializable coupon payload whose Kotlin property names differ from the snake_case JSON keys
 * given by SerialName.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Issued coupon identifiers are a List, so their order and any duplicates are kept as received.
 */
@Serializable
data class SimpleStoreHostedCouponBody(
    @SerialName("coupon_identifier")
    val couponId: String,
    @SerialName("participation_policy")
    val policy: String,
    @SerialName("issued_coupon_identifiers")
    val issuedCouponIds: List<String>,
)

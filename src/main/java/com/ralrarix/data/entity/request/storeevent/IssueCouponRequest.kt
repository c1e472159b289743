/*
 * Request body that kotlinx.serialization encodes, sending the event coupon ids under the key
 * event_coupon_identifiers.
 */
package com.ralrarix.data.entity.request.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssueCouponRequest(
    @SerialName("event_coupon_identifiers")
    val eventCouponIds: List<String>
)

/*
 * Holds one coupon entry read by kotlinx.serialization; the used and issued dates accept JSON
 * null.
 */
package com.ralrarix.data.entity.response.storeevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CanParticipateCouponBody(
    @SerialName("identifier") val couponId: String,
    @SerialName("issue_status") val state: String,
    @SerialName("used_date") val lastUsedDate: String?,
    @SerialName("issued_date") val issuedDate: String?
)

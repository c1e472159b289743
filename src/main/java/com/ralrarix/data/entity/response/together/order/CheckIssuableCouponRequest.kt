/*
 * Builds a coupon-issuability check request body, mapping each field to a snake_case JSON key.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass userId, even as null; only nonUserId may be left out, defaulting to null.
 */
@Serializable
data class CheckIssuableCouponRequest(
    @SerialName("content_kind") val kind: String,
    @SerialName("user_identifier") val userId: String?,
    @SerialName("non_user_identifier") val nonUserId: String? = null,
)

/*
 * Top-level Gson response for a user: identifier, point value and the per-store coupon summaries
 * read from the stores key.
 */
package com.ralrarix.domain.serialized.prestore

import com.google.gson.annotations.SerializedName

data class UserPreStoreCouponInfo(
        @SerializedName("user_identifier")
        val userIdentifier: String,
        @SerializedName("point")
        val point: Int,
        @SerializedName("stores")
        val couponTicketList: List<PreStoreCouponSummary>
)

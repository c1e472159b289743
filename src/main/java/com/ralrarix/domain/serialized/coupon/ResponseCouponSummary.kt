/*
 * Carries one coupon's summary read from JSON, with Gson mapping the snake_case keys to fields,
 * and is Java Serializable so it can be stored whole.
 */
package com.ralrarix.domain.serialized.coupon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseCouponSummary(
    @SerializedName("coupon_name")
    val couponName: String,
    @SerializedName("benefit")
    val benefit: Float,
    @SerializedName("owned_by")
    val ownedBy: Int?,
    /**
     * 할인 대상
     */
    @SerializedName("adjustments_target")
    val adjustmentsTarget: Int
): Serializable

/*
 * Holds the totals Gson reads from the share event response and turns them into the domain's
 * Share100BenefitData.
 */
package com.ralrarix.data.entity.response.event

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.event.Share100BenefitData

data class Share100EventTotalResponse(
    @SerializedName("total_signup_count") val friendCount: Int,
    @SerializedName("total_coupon_count") val couponCount: Int,
    @SerializedName("total_benefit") val benefit: Int,
) {
    /**
     * Copies each value unchanged; the JSON key total_signup_count lands in friendCount.
     */
    fun toShare100BenefitData(): Share100BenefitData {
        return Share100BenefitData(
            friendCount = friendCount,
            couponCount = couponCount,
            benefit = benefit
        )
    }
}

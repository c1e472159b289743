/*
 * Reads available and unavailable issued-coupon counts from snake_case keys, using zero when a key
 * is absent, and converts them to the domain model.
 */
package com.ralrarix.data.entity.response.coupon

import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssuedCouponCountResponse(
    @SerialName("available_issued_coupons_count") val availableIssuedCouponsCount: Int = 0,
    @SerialName("unavailable_issued_coupons_count") val unavailableIssuedCouponsCount: Int = 0,
) {
    /**
     * Arguments are positional, so the model's constructor must keep available before unavailable.
     */
    fun toIssuedCouponCountInfoModel(): IssuedCouponCountInfoModel {
        return IssuedCouponCountInfoModel(
            availableIssuedCouponsCount,
            unavailableIssuedCouponsCount
        )
    }
}

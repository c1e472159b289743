/*
 * A kotlinx.serialization response for an event coupon, converted into the domain EventCouponInfo.
 * Both fields fall back to empty strings when missing from the JSON.
 */
package com.ralrarix.data.entity.response.event

import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.model.coupon.EventCouponInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEventCouponResponse(
    @SerialName("coupon_identifier")
    val couponIdentifier: String = "",

    @SerialName("event_coupon_type")
    val eventCouponType: String = ""
) {
    fun toEventCouponInfo(): EventCouponInfo {
        // valueOf throws for any string that is not an exact, case-sensitive constant name,
        // including the empty default. runCatching turns that failure into NOTHING.
        val type = runCatching {
            EnumEventCouponType.valueOf(eventCouponType)
        }.getOrDefault(EnumEventCouponType.NOTHING)

        return EventCouponInfo(
            couponIdentifier = couponIdentifier,
            eventCouponType = type
        )
    }
}

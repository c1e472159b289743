/*
 * Gson reads the participation-histories count key into a single integer.
 */
package com.ralrarix.data.entity.response.coupon

import com.google.gson.annotations.SerializedName

data class ResponseCallOrderEventCouponCnt(
    @SerializedName("call_order_event_participation_histories_count") val callOrderEventCouponCnt: Int,
)

/*
 * Gson-mapped page of call-order event coupons, parsing domain items directly alongside total
 * count and max page.
 */
package com.ralrarix.data.entity.response.coupon

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.coupon.CallOrderEventCoupon

data class ResponseCallOrderEventCoupon(
    @SerializedName("data") val data: List<CallOrderEventCoupon>,
    @SerializedName("total_data_count") val totalDataCnt: Int,
    @SerializedName("max_page") val maxPage: Int,
)

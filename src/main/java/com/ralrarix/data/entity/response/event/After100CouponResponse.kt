/*
 * Gson-mapped page of coupon records. totalDataCount and maxPage are nullable, so either may be
 * absent from the JSON.
 */
package com.ralrarix.data.entity.response.event

import com.google.gson.annotations.SerializedName

data class After100CouponResponse (
    @SerializedName("data")
    val data: List<After100CouponDataResponse>,

    @SerializedName("total_data_count")
    val totalDataCount: Int?,

    @SerializedName("max_page")
    val maxPage: Int?
)

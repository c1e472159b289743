/*
 * Gson-mapped user nested in each coupon record. The conversion reads only its status and nickname
 * to build the display name.
 */
package com.ralrarix.data.entity.response.event

import com.google.gson.annotations.SerializedName

data class After100CouponUserResponse (

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("created_date")
    val createdDate: String
)

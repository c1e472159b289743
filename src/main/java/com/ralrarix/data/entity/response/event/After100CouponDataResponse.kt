/*
 * Maps one Gson-deserialized coupon record, with its nested user, into the domain history item
 * used by the event screen. toShare100EventCouponHistoryItem copies identifier, benefit and name,
 * and reformats the created date.
 */
package com.ralrarix.data.entity.response.event

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.ralrarix.domain.util.formatDateString

data class After100CouponDataResponse(

    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("benefit")
    val benefit: Int,

    @SerializedName("created_date")
    val createdDate: String,

    @SerializedName("user")
    val user: After100CouponUserResponse
) {
    fun toShare100EventCouponHistoryItem() =
        Share100EventCouponHistoryItem().apply {
            this.identifier = this@After100CouponDataResponse.identifier
            this.price = this@After100CouponDataResponse.benefit
            this.date = this@After100CouponDataResponse.createdDate.formatDateString("yyyy.MM.dd")
            // A user status of 0 replaces the nickname with a fixed Korean label. Any other status
            // shows the nickname followed by a suffix.
            this.name = if (this@After100CouponDataResponse.user.status == 0)
                "탈퇴한 회원입니다"
            else
                "${this@After100CouponDataResponse.user.nickname} 패써님"
            this.title = this@After100CouponDataResponse.name
        }

}

/*
 * Carries a user's point, stamp, coupon and pass totals as a data class and copies all five
 * integers by name into the domain PointCoupon.
 */
package com.ralrarix.data.entity.response.auth

import com.ralrarix.domain.model.user.PointCoupon

data class PointCouponResponse(
    val totalPoint: Int,
    val totalStamp: Int,
    val coupon: Int,
    val passorderPoint: Int,
    val passMoney: Int,
) {
    fun toPointCoupon(): PointCoupon {
        return PointCoupon(
            totalPoint = totalPoint,
            totalStamp = totalStamp,
            coupon = coupon,
            passorderPoint = passorderPoint,
            passMoney = passMoney
        )
    }
}

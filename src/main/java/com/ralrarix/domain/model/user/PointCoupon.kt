/*
 * Holds five integer amounts, including point, stamp and coupon totals.
 */
package com.ralrarix.domain.model.user

data class PointCoupon (
    val totalPoint     : Int,
    val totalStamp     : Int,
    val coupon         : Int,
    val passorderPoint : Int,
    val passMoney      : Int,
)

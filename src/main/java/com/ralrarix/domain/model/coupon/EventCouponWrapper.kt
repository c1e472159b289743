/*
 * Optional coupon response paired with its event coupon type; the defaults mean no coupon, with
 * type NOTHING.
 */
package com.ralrarix.domain.model.coupon

import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.serialized.coupon.ResponseCoupon

data class EventCouponWrapper(
  val couponInfo: ResponseCoupon? = null,
  val eventCouponType: EnumEventCouponType = EnumEventCouponType.NOTHING
)

/*
 * Pairs a coupon identifier with its event coupon type.
 */
package com.ralrarix.domain.model.coupon

import com.ralrarix.domain.enumset.coupon.EnumEventCouponType

data class EventCouponInfo(
  val couponIdentifier: String,
  val eventCouponType: EnumEventCouponType
)

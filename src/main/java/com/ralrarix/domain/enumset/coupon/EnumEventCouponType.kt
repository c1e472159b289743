/*
 * Pairs each event coupon kind with a gaString label; both regular customer service kinds share
 * one label.
 */
package com.ralrarix.domain.enumset.coupon

//GA용 쿠폰 종류 타입
enum class EnumEventCouponType(val gaString : String) {
  NOTHING("") , // Default
  RECEIPT_RAFFLE_EVENT_WELCOME_COUPON("주문서 쿠폰"),
  REGULAR_CUSTOMER_SERVICE_NON_USER_COUPON("단골 관리 서비스"),
  REGULAR_CUSTOMER_SERVICE_NO_ORDER_USER_COUPON("단골 관리 서비스")
}

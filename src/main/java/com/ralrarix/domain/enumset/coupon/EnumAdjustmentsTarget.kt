/*
 * Three settlement targets with no attached data: PASS_ORDER, FRANCHISE and STORE.
 */
package com.ralrarix.domain.enumset.coupon

/**
 * 쿠폰 정산기준
 */
enum class EnumAdjustmentsTarget {
  PASS_ORDER,
  FRANCHISE,
  STORE
}

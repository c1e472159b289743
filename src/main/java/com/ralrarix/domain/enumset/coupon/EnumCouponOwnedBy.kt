package com.ralrarix.domain.enumset.coupon

/**
 * Name-based mapping to EnumAdjustmentsTarget fails for PASSORDER and FRANCHISE_ALL.
 */
enum class EnumCouponOwnedBy {
  PASSORDER,        /* 패스오더 제휴 매장 쿠폰 */
  FRANCHISE,        /* 프렌차이즈 일반 쿠폰 (단일 브랜드)*/
  STORE,            /* 매장 일반 쿠폰 */
  FRANCHISE_ALL;    /* 프렌차이즈 추가 상품권 쿠폰 (다수 브랜드) */
}

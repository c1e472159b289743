package com.ralrarix.domain.enumset.event

/**
 * ISSUABLE_COUNT is declared first, so entries.first() yields it.
 */
enum class EnumO2OCouponEventStoreSort {
  // 즉시 사용 쿠폰 개수 순
  ISSUABLE_COUNT,

  // 가까운 매장 순
  DISTANCE,
}

package com.ralrarix.domain.enumset.coupon

/**
 * 쿠폰 상태 <br>
 * STAN_BY - 교환대기 (구매했으나 교환하지 않은 상태) <br>
 * AVAILABLE - 사용가능 (교환했으나 아직 사용되지 않는 상태) <br>
 * EXPIRY - 기간만료 (유효기간 갱신 및 재판매 요청이 가능한 상태) <br>
 * REVIVE - 재판매 완료 (유효기간 갱신 및 재판매가 완료된 상태) <br>
 * UNAVAILABLE - 사용완료/취소 (사용 또는 매장 취소 완료된 상태) <br>
 * EXCHANGED - 양도완료 (양도 및 교환완료된 상태) <br>
 */
enum class EnumPreStoreCouponStatus {
  /**
   * Spelled STAN_BY, not STANDBY; name lookups must match this exact spelling.
   */
  STAN_BY,
  AVAILABLE,
  EXPIRY,
  REVIVE,
  UNAVAILABLE,
  EXCHANGED
}

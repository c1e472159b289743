package com.ralrarix.domain.enumset.coupon

/**
 * id is ordinal minus one; only before_regist is negative (-1).
 */
enum class EnumCouponStatus(val id: Int) {
  before_regist(-1),     // 등록하기 전 상태
  available(0),          // 사용 가능 여부
  used(1),               // 사용 완료
  expired(2),            // 사용 기간 만료
  selling(3),            // 판매 중
  sold(4)                // 판매 완료
}

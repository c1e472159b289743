package com.ralrarix.domain.model.coupon

/**
 * [쿠폰] 발급 받은 사용가능한/사용불가능한 쿠폰의 갯수 정보 모델 클래스
 */

data class IssuedCouponCountInfoModel(
  val availableIssuedCouponCount: Int = 0,
  val unavailableIssuedCouponCount: Int = 0,
)

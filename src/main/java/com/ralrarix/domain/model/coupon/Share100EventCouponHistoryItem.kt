package com.ralrarix.domain.model.coupon

/**
 * [쿠폰] Share100 이벤트 쿠폰 이력 아이템 정보 모델 클래스
 */

data class Share100EventCouponHistoryItem(
  var identifier: String = "",
  var title: String = "",
  var name: String = "",
  var price: Int = 0,
  var date: String = "",
)

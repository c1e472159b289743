package com.ralrarix.domain.model.coffeegiftevent

/**
 * 카페 선물 이벤트 초청자 총 정보
 * @property totalInviteeCount  총 초청자 수 정보
 * @property receivableReward 총 수령 가능 리워드 정보
 * @property receivedReward  총 수령한 리워드 정보
 * @property receivedCouponCount  총 수령한 쿠폰 정보
 */
data class CoffeeInviteeTotalInfo(
    val totalInviteeCount: Int   = 0,
    val receivableReward: Int    = 0,
    val receivedReward: Int      = 0,
    val receivedCouponCount: Int = 0,
)

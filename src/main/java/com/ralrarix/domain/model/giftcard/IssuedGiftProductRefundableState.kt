package com.ralrarix.domain.model.giftcard

/**
 * 받은 선물하기 환불 가능 여부 주문상품 도메인
 *
 */
data class IssuedGiftProductRefundableState(
    val isRefundable: Boolean = false,
    val refundPrice: Int = 0
)

package com.ralrarix.domain.model.giftcard

/**
 * 최근 보낸기프트 요소
 */
data class RecentSendGift(
    val giftReceiverName: String,
    val giftReceiverPhone: String
)

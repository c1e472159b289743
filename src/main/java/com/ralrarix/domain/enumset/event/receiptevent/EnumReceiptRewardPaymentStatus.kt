package com.ralrarix.domain.enumset.event.receiptevent

enum class EnumReceiptRewardPaymentStatus {
    WAITING, // 지급 대기
    COMPLETED // 지급 완료
}

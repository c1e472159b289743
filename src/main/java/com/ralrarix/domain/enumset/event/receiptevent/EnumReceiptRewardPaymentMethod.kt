/*
 * Whether a receipt reward is paid by hand or automatically.
 */
package com.ralrarix.domain.enumset.event.receiptevent

enum class EnumReceiptRewardPaymentMethod {
    MANUAL, // 수기
    AUTO // 자동
}

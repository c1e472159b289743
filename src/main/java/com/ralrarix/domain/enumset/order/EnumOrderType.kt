package com.ralrarix.domain.enumset.order

/**
 * 주문 타입 (앱, 전화주문)
 */
enum class EnumOrderType {
    /**
     * Order origin is app or phone call, identified by entry name only.
     */
    APP, CALL
}

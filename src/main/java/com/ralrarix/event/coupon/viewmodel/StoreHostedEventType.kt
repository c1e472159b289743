package com.ralrarix.event.coupon.viewmodel

/**
 * 매장 이벤트 타입을 구분하기 위함
 */
enum class StoreHostedEventType {
    STORE_HOSTED_DISCOUNT_EVENT,
    STORE_HOSTED_COUPON_EVENT,
    /**
     * ALL and NOTHING are listed beside the two single event types.
     */
    ALL,
    NOTHING,
}

package com.ralrarix.domain.enumset.event

/**
 * O2O 쿠폰 이벤트 매장상태 및 그에 따른 판단결과
 * - GONE: 이벤트 기간이 아니여서 다운로드가 사라진 상태
 * - CAN_DOWNLOAD: 다운로드 가능 (쿠폰 재고가 남아있는 상태 + 오늘 O2O 쿠폰이벤트 쿠폰을 한번도 다운로드 받은적적이 없는 상태)
 * - DOWNLOADED: 다운로드한 상태 (쿠폰 재고가 남아있는 상태 + 오늘 O2O 쿠폰이벤트 쿠폰을 한번도 다운로드 받은적적이 있는 상태)
 * - USED: 다운로드한 쿠폰을 사용한 상태 (위 조건 + 오늘 O2O 쿠폰이벤트 쿠폰을 사용한 내역이 있는 상태)
 * - TODAY_COUPON_EXHAUSTED: 해당 매장 숨은 만원 쿠폰 소진
 * - ALL_COUPON_EXHAUSTED: 전체 쿠폰 수량이 0인 상태라 전체 쿠폰이 소진
 */
enum class O2OCouponEventStoreStatusOutcome {
    GONE,
    CAN_DOWNLOAD,
    DOWNLOADED,
    /**
     * USED adds a use today on top of DOWNLOADED's conditions, so test USED first.
     */
    USED,
    /**
     * Per-store exhaustion; ALL_COUPON_EXHAUSTED means total stock is zero.
     */
    TODAY_COUPON_EXHAUSTED,
    ALL_COUPON_EXHAUSTED
}

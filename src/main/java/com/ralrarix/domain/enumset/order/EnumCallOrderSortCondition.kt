package com.ralrarix.domain.enumset.order

/**
 * 전화 주문 정렬 조건을 정의하는 enum 클래스
 */
enum class EnumCallOrderSortCondition(val value: Int) {
    /**
     * Each sort condition carries a fixed Int value; keep the numbers distinct.
     */
    RECENT_FIRST(0),
    OLD_FIRST(1)
}

package com.ralrarix.domain.enumset.search

/**
 * ALL is a filter choice, not a store kind of its own.
 */
enum class SearchStoreTypeFilter {
    ALL, // 전체
    STORE, // 매장
    ADVANCE_STORE, // 예약전용 매장
}

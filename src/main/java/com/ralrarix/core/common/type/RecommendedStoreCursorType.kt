package com.ralrarix.core.common.type

/**
 * Unlike the other types, it has no code property, so entries carry only their name.
 */
enum class RecommendedStoreCursorType {
    DISTANCE, // 거리순
    STARTED_DATE, // 최신순
    IDENTIFIER // 전체 (고유값만 가져오기)
}

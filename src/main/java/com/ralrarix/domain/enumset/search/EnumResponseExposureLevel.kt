package com.ralrarix.domain.enumset.search

// 음식점의 키워드 추천을 받을 수 있는지 여부
enum class EnumResponseExposureLevel {
    /**
     * Two levels; ordinal order is PUBLIC then PRIVATE.
     */
    PUBLIC,
    PRIVATE
}

package com.ralrarix.domain.enumset.search

enum class SearchSortType {
    SEARCH_RANK, // 검색순위순
    NEAREST, // 가까운 순(거리순)
    FASTEST, // 빠른 순(중간배달시간)
    MOST_STORIES, // 스토리가 많은 순
    ;

    companion object {
        /**
         * Exact, case-sensitive name match that returns null for unknown or empty input, where
         * valueOf would throw.
         */
        fun fromName(value: String): SearchSortType? {
            for (x in SearchSortType.entries) {
                if (x.name == value) return x
            }
            return null
        }
    }
}

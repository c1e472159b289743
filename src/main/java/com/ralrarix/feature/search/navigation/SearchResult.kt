package com.ralrarix.feature.search.navigation

/**
 * 매장검색 검색결과
 * - 검색 한 후 결과 페이지
 */
internal object SearchResult : StoreSearchRoute {
    /**
     * Must differ from Default's "default" so the two routes can be told apart.
     */
    override val route: String
        get() = "searchResult"
}

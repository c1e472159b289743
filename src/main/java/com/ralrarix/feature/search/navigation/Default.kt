/*
 * Start destination of store search, identified by this route string.
 */
package com.ralrarix.feature.search.navigation

/**
 * 매장검색 Default
 */
internal object Default : StoreSearchRoute {
    override val route: String
        get() = "default"
}

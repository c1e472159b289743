/*
 * Sealed set of store search destinations, each exposing a route string.
 */
package com.ralrarix.feature.search.navigation

internal sealed interface StoreSearchRoute {
    val route: String
}

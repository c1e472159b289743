/*
 * Groups page position, page sizes and totals for paging store search results.
 */
package com.ralrarix.domain.model.store

data class SearchStorePagination(
    val currentPage: Int,
    val firstPageLimit: Int,
    val limit: Int,
    val totalPages: Int,
    val totalResults: Int
)

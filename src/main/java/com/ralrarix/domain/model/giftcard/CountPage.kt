/*
 * Holds a total item count and whether paging has reached the end.
 */
package com.ralrarix.domain.model.giftcard

data class CountPage (
    val totalCount: Int,
    val isPageEnd: Boolean,
)

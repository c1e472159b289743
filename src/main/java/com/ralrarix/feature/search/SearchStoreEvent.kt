/*
 * Outcome of a store search: full or paged loading, success, failure with an optional error code,
 * or Nothing.
 */
package com.ralrarix.feature.search

sealed interface SearchStoreEvent {
    sealed interface Loading : SearchStoreEvent {
        data object ResetLoading : Loading
        data object PaginationLoading : Loading
    }
    data object Success : SearchStoreEvent
    data class Fail(val errorCode: Int?) : SearchStoreEvent
    data object Nothing : SearchStoreEvent
}

/*
 * Defines the one-shot outcomes of the store search screen: loading, success, an empty first page,
 * or a failure of either the nearby-list or the keyword search.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

sealed interface SearchEventAvailableStoreUiEvent {
    data object Loading : SearchEventAvailableStoreUiEvent
    data object Success : SearchEventAvailableStoreUiEvent
    data object Empty : SearchEventAvailableStoreUiEvent
    /**
     * code holds the HTTP status when known, otherwise null.
     */
    sealed class Failure(open val code: Int?) : SearchEventAvailableStoreUiEvent {

        data class GetNearStore(override val code: Int? = null) : Failure(code)
        data class GetSearchResult(override val code: Int? = null) : Failure(code)
    }

}

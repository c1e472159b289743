/*
 * One-shot store-list request events: Loading first, then Success or Error with an optional HTTP
 * code.
 */
package com.ralrarix.receiptevent.store

sealed interface GetStoreListUiEvent {
    data object Loading: GetStoreListUiEvent
    data class Error(val errorCode: Int?): GetStoreListUiEvent
    data object Success: GetStoreListUiEvent
}

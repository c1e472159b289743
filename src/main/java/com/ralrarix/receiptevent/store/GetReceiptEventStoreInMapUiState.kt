/*
 * Map marker fetch states: Loading, Empty for no groups, Success with merged markers, or Fail.
 */
package com.ralrarix.receiptevent.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker

sealed interface GetReceiptEventStoreInMapUiState {
    data object Loading: GetReceiptEventStoreInMapUiState
    /**
     * The HTTP status when the failure was an HttpException, otherwise null.
     */
    data class Fail(val errorCode: Int? = null): GetReceiptEventStoreInMapUiState
    data object Empty: GetReceiptEventStoreInMapUiState
    data class Success(val storeList: List<ReceiptEventStoreMarker>): GetReceiptEventStoreInMapUiState
}

/*
 * Holds a marker list together with whether the added marker's identifier was new to it.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker

data class DuplicationFocusedReceiptEventStoreMarkerResult(
    val isNotInFocusedMarker: Boolean = false,
    val itemList: List<ReceiptEventStoreMarker>,
)

/*
 * Rebuilds a store marker with the same stores and position. It focuses the given store only when
 * the marker contains that store's identifier; otherwise the focus is cleared to null.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChangeFocusedStoreInReceiptEventStoreMarkerUseCase @Inject constructor() {

    operator fun invoke(storeMarker: ReceiptEventStoreMarker, focusedStore: ReceiptEventStoreSummary): ReceiptEventStoreMarker {
        return ReceiptEventStoreMarker(
            stores = storeMarker.stores,
            latitude = storeMarker.latitude,
            longitude = storeMarker.longitude,
            focusedStore = null,
        ).apply {
            if (storeMarker.stores.map { it.storeIdentifier }.contains(focusedStore.storeIdentifier)) {
                // A copy of the summary is stored, not the caller's instance.
                this.focusedStore = focusedStore.copy()
            }
        }
    }
}

/*
 * Treats two store markers as the same when their identifiers are equal; stores, position and
 * focused store are not compared.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckIsSameReceiptEventStoreMarkerUseCase @Inject constructor() {

    operator fun invoke(eventStoreMaker1: ReceiptEventStoreMarker, eventStoreMaker2: ReceiptEventStoreMarker): Boolean {
        return eventStoreMaker1.identifier == eventStoreMaker2.identifier
    }
}

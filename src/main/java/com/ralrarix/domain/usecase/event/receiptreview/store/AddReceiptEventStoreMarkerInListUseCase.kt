/*
 * Puts a marker at the front of a copied marker list and reports whether its identifier was new
 * there. A null marker returns the given list with false. When the identifier already exists, a
 * marker with the same set of stores is dropped first, so the same stores are not listed twice.
 */
package com.ralrarix.domain.usecase.event.receiptreview.store

import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreMarker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddReceiptEventStoreMarkerInListUseCase @Inject constructor() {

    operator fun invoke(itemList: List<ReceiptEventStoreMarker>, item: ReceiptEventStoreMarker?): DuplicationFocusedReceiptEventStoreMarkerResult {
        if (item == null) {
            return DuplicationFocusedReceiptEventStoreMarkerResult(false, itemList)
        }

        val list = itemList.toMutableList()

        // True only when no marker in the list shares the new marker's identifier, so a re-added
        // marker reports false.
        var isSuccess = if (list.map { it.identifier }.contains(item.identifier)) {
            val sortedStoreIdentifiers = item.stores.map { store ->
                store.storeIdentifier
            }.sorted()

            // Removes the first marker with the same set of stores; a missing match (index -1) is ignored.
            runCatching {
                val index = list.indexOfFirst {
                    it.stores.map { itStoreIdentifier ->
                        itStoreIdentifier.storeIdentifier
                    }.sorted() == sortedStoreIdentifiers
                }
                list.removeAt(index)
            }

            false
        } else {
            true
        }

        list.add(0, item)

        return DuplicationFocusedReceiptEventStoreMarkerResult(isSuccess, list)
    }
}

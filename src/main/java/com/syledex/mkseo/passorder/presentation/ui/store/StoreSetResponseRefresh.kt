/*
 * Gives the contents adapter a new store response, then refreshes the sales mileage count, so the
 * adapter holds the new store before the refresh runs.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.serialized.store.ResponseStore

class StoreSetResponseRefresh(
    private val activity: StoreActivityKt,
    private val store: ResponseStore,
) {
    suspend fun run() {
        activity.contentsRcvAdapter.responseStore = store
        activity.refreshSalesMileageCount()
    }
}

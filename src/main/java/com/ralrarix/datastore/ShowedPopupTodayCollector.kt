/*
 * Maps each Preferences snapshot to the shown-today flag, or false when it is absent, and forwards
 * it to the wrapped collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowedPopupTodayCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.isShowedCoffeeGiftEventPopupToday] ?: false)
    }
}

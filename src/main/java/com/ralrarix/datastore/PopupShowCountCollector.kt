/*
 * Maps each Preferences snapshot to the stored popup show count, or 0 when it is absent, and
 * passes it to the wrapped collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PopupShowCountCollector(
    private val collector: FlowCollector<Int>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.keyCoffeeGiftEventPopupShowCount] ?: 0)
    }
}

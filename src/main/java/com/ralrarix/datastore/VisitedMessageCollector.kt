/*
 * Maps each Preferences snapshot to the visited-message flag, or false when it is absent, and
 * forwards it to the wrapped collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class VisitedMessageCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.keyIsVisitedMessage] ?: false)
    }
}

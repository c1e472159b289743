/*
 * Exposes the popup show count as a cold Int flow by feeding the given Preferences source through
 * PopupShowCountCollector on every collection.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopupShowCountFlow(
    private val source: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            PopupShowCountCollector(collector, store)
        )
    }
}

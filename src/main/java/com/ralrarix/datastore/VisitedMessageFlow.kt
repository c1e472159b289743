/*
 * Exposes the visited-message flag as a cold Boolean flow by running the given Preferences source
 * through VisitedMessageCollector on each collection.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisitedMessageFlow(
    private val source: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            VisitedMessageCollector(collector, store)
        )
    }
}

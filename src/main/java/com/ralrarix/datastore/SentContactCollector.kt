/*
 * Maps each preferences snapshot to the sent-contact set, given to the wrapped collector as a
 * list.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class SentContactCollector(
    private val collector: FlowCollector<List<String>>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is absent, orEmpty emits an empty list instead of null.
        collector.emit(
            value[store.keySentContact]?.toList().orEmpty()
        )
    }
}

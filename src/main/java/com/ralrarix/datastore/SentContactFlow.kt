/*
 * List flow over a preferences flow that starts work only when collected. Every upstream snapshot
 * becomes one sent-contact list via SentContactCollector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SentContactFlow(
    private val upstream: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            SentContactCollector(collector, store)
        )
    }
}

/*
 * Boolean flow over a preferences flow. Each collect call collects upstream once and sends every
 * snapshot through FirstTimeCollector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstTimeFlow(
    private val upstream: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            FirstTimeCollector(collector, store)
        )
    }
}

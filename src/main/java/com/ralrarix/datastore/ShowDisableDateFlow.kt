/*
 * Exposes the disable date as a cold flow of nullable LocalDate by collecting the given
 * Preferences source through ShowDisableDateCollector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowDisableDateFlow(
    private val source: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        source.collect(
            ShowDisableDateCollector(collector, store)
        )
    }
}

/*
 * Date flow over a preferences flow. Collecting it collects upstream and turns every snapshot into
 * a date or null through Part3WeekDateCollector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class Part3WeekDateFlow(
    private val upstream: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        upstream.collect(
            Part3WeekDateCollector(collector, store)
        )
    }
}

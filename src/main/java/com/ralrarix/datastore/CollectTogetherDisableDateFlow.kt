/*
 * Date flow built on a preferences flow that reads nothing until collect is called. After that,
 * each upstream snapshot yields exactly one date or null downstream.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectTogetherDisableDateFlow(
    private val upstream: Flow<Preferences>,
    private val store: CoffeeGiftEventDataStore
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        upstream.collect(
            CollectTogetherDisableDateCollector(collector, store)
        )
    }
}

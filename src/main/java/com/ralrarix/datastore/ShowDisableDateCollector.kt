/*
 * Turns each Preferences snapshot into exactly one disable-date emission for the wrapped
 * collector. Unlike the store's own date flow, which defaults to 2000-01-01 and throws on bad
 * text, it emits null in both cases.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class ShowDisableDateCollector(
    private val collector: FlowCollector<LocalDate?>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when the stored date is missing or cannot be parsed
        value[store.keyAllCoffeeGiftEventPopupShowDisableDate]?.run {
            collector.emit(
                kotlin.runCatching {
                    LocalDate.parse(this)
                }.getOrNull()
            )
        } ?: collector.emit(null)
    }
}

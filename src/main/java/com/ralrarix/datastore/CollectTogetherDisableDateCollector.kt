/*
 * Maps each preferences snapshot to the stored collect-together popup disable date and passes it
 * on to the wrapped collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

internal class CollectTogetherDisableDateCollector(
    private val collector: FlowCollector<LocalDate?>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[store.keyCollectTogetherSuccessEventPopupDisableDate]
                ?.let {
                    // A stored string that LocalDate.parse rejects becomes null instead of
                    // throwing and ending collection.
                    runCatching {
                        LocalDate.parse(it)
                    }.getOrNull()
                }
        )
    }
}

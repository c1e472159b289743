/*
 * Maps each preferences snapshot to the stored part 3 deployment week date for the wrapped
 * collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

internal class Part3WeekDateCollector(
    private val collector: FlowCollector<LocalDate?>,
    private val store: CoffeeGiftEventDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(
            value[store.part3DeploymentWeekDate]
                ?.let {
                    // An absent key or text that LocalDate.parse rejects both give null, so
                    // collection continues.
                    runCatching {
                        LocalDate.parse(it)
                    }.getOrNull()
                }
        )
    }
}

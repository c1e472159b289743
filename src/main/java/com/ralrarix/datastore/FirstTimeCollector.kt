/*
 * Maps each preferences snapshot to the first-time popup flag for the wrapped collector.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class FirstTimeCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: CoffeeGiftEventDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key is emitted as false, so an empty store still yields a value.
        collector.emit(
            value[store.isShowedCoffeeGiftEventPopupFirstTime] ?: false
        )
    }
}

/*
 * Edit block that writes the given count to the store's popup show count key.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class IncreasePopupShowCountEdit(
    private val store: CoffeeGiftEventDataStore,
    private val count: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites the stored value rather than adding to it, so the caller must supply the new
        // total.
        preferences[store.keyCoffeeGiftEventPopupShowCount] = count
    }
}

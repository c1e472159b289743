/*
 * Edit block that replaces whatever is under the store's sent-contact key with the given list.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class AddSentContactEdit(
    private val store: CoffeeGiftEventDataStore,
    private val sentContactList: List<String>
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // toSet drops duplicates, so a list of a, b, a is stored as the two-entry set a, b.
        preferences[store.keySentContact] = sentContactList.toSet()
    }
}

/*
 * Edit block that removes every key from the preferences passed to it.
 */
package com.ralrarix.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearPreferencesEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}

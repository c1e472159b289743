/*
 * Persists a single on/off filter choice in a Preferences DataStore. The setter writes it through
 * an atomic edit. The getter returns a Flow that emits again after each change and reads false
 * when nothing was saved.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map

@Singleton
class StoreHostedEventDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Also serves as the DataStore file name in the Context delegate, so renaming it opens a
         * different, empty store.
         */
        const val STORE_HOSTED_EVENT_PREF = "store_hosted_event_pref"
    }

    private val keyStoreHostedEventFilterSelected = booleanPreferencesKey("is_selected_store_hosted_event_filter")

    suspend fun setStoreHostedEventFilterSelected(isSelected: Boolean) {
        context.storeHostedEventDataStore.edit {
            it[keyStoreHostedEventFilterSelected] = isSelected
        }
    }

    fun getStoreHostedEventFilterSelectedFlow() = context.storeHostedEventDataStore.data.map {
        it[keyStoreHostedEventFilterSelected] ?: false
    }

}

/*
 * Keeps one integer, the free mileage count, in its own Preferences DataStore file and hands it
 * out as a Flow. Writes go through setFreeMileageCount and reads through getFreeMileageCountFlow.
 * Both use the one store that the context delegate opens, so each write is re-emitted to every
 * collector.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Top-level delegate keeps a single DataStore per process for this file.
 */
internal val Context.mileageDataStore: DataStore<Preferences> by preferencesDataStore(name = MileageDataStore.MILEAGE_STORE_PREFERENCES)

@Singleton
class MileageDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * The delegate takes this as the store's file name. Renaming it opens a different, empty
         * file, so counts saved before can no longer be read.
         */
        const val MILEAGE_STORE_PREFERENCES = "mileage"
    }

    // Values are stored and looked up under this key name. Renaming it strands the saved count,
    // and reads fall back to 0.
    private val keyFreeMileageCount = intPreferencesKey("free_mileage_count")

    /**
     * Emits 0 until a count is stored.
     */
    fun getFreeMileageCountFlow(): Flow<Int> = context.mileageDataStore.data
        .map { it[keyFreeMileageCount] ?: 0 }

    suspend fun setFreeMileageCount(count: Int) {
        // edit performs an atomic read-modify-write and suspends until the change is saved. The
        // new value then reaches the flow's collectors. Any Int, including a negative one, is
        // stored as given.
        context.mileageDataStore.edit { it[keyFreeMileageCount] = count }
    }
}

/*
 * Keeps a set of downloaded store identifiers as one JSON string array in a Preferences DataStore
 * entry. The flow decodes it for readers, appends decode, add, deduplicate and re-encode within
 * one edit, and clearing writes an empty string.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class O2OEventDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    companion object {
        const val O2O_COUPON_EVENT_STORE_PREFERENCES = "o2o_coupon_event"
    }

    private val keyDownloadCompleteStores = stringPreferencesKey("downloaded_store")

    /**
     * A missing or blank value emits an empty list; a stored ["a"] emits listOf("a").
     */
    val downloadedStoresFlow : Flow<List<String>> = context.o2oCouponDataStore.data.map {
        val json = it[keyDownloadCompleteStores] ?: ""
        if (json.isBlank()) emptyList()
        else Json.decodeFromString<List<String>>(json)
    }

    suspend fun addDownloadedStore(storeIdentifier : String) {
        context.o2oCouponDataStore.edit {
            val json = it[keyDownloadCompleteStores] ?: ""
            // Substituting "[]" lets a cleared or absent entry decode to an empty list.
            val list = if (json.isBlank()) "[]" else json
            val recoveryList = Json.decodeFromString<List<String>>(list).toMutableList()
            // The set conversion below keeps first-seen order, so adding "b" to ["a","b"] stores
            // ["a","b"].
            recoveryList.add(storeIdentifier)
            // Stored list is kept free of duplicates
            it[keyDownloadCompleteStores] = Json.encodeToString<List<String>>(recoveryList.toSet().toList())
        }
    }

    suspend fun clearDownloadedStore() {
        context.o2oCouponDataStore.edit {
            it[keyDownloadCompleteStores] = ""
        }
    }
}

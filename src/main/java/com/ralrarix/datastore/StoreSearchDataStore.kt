/*
 * Keeps a store search's recent keywords and a boolean filter flag in a Preferences DataStore,
 * with the keyword list saved as one JSON string. Both flows decode the latest preferences on each
 * emission. Every suspend method reads and rewrites its keys inside edit, so each change is
 * applied as one update.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class StoreSearchDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val keyRecentKeyword = stringPreferencesKey("recent_keyword")
    private val keyIsFilterPreStore = booleanPreferencesKey("is_filter_pre_store")

    val recentKeywordsFlow: Flow<List<String>> = context.storeSearchDataStore.data.map { prefs ->
        val json = prefs[keyRecentKeyword].orEmpty()
        // A missing key and the empty string written by clear() both read as an empty list.
        if (json.isBlank()) emptyList() else Json.decodeFromString<List<String>>(json)
    }
    /**
     * An unset flag reads as true, whereas clear() stores false.
     */
    val isFilterPreStoreFlow: Flow<Boolean> = context.storeSearchDataStore.data.map { prefs ->
        prefs[keyIsFilterPreStore] ?: true
    }


    suspend fun addRecentKeyword(keyword: String) {
        context.storeSearchDataStore.edit { prefs ->
            val currentList = prefs[keyRecentKeyword].orEmpty().let {
                if (it.isBlank()) emptyList() else Json.decodeFromString<List<String>>(it)
            }.toMutableList()

            // New keywords go to the front, so adding "c" to ["b","a"] gives ["c","b","a"]. An
            // existing keyword is moved to the front instead, so this method adds no duplicates.
            if (!currentList.contains(keyword)) {
                currentList.add(0, keyword)
                // Caps the history at ten by dropping the oldest, last entry.
                if (currentList.size > 10) {
                    currentList.removeAt(currentList.lastIndex)
                }
            } else {
                val index = currentList.indexOf(keyword)
                if (index >= 0 && index < currentList.size) {
                    currentList.removeAt(index)
                    currentList.add(0, keyword)
                }
            }

            prefs[keyRecentKeyword] = Json.encodeToString(currentList)
        }
    }

    suspend fun removeRecentKeywordAtIndex(index: Int) {
        context.storeSearchDataStore.edit { prefs ->
            val currentList = prefs[keyRecentKeyword].orEmpty().let {
                if (it.isBlank()) emptyList() else Json.decodeFromString<List<String>>(it)
            }.toMutableList()

            // An out-of-range index leaves the list as it is, though the list is still written
            // back.
            if (index in 0 until currentList.size) {
                currentList.removeAt(index)
            }

            prefs[keyRecentKeyword] = Json.encodeToString(currentList)
        }
    }

    suspend fun setFilterPreStore(isFilter: Boolean) {
        context.storeSearchDataStore.edit { prefs ->
            prefs[keyIsFilterPreStore] = isFilter
        }
    }

    suspend fun clear() {
        context.storeSearchDataStore.edit {
            it[keyRecentKeyword] = ""
            it[keyIsFilterPreStore] = false
        }
    }

    companion object {
        const val STORE_SEARCH_PREFERENCES = "o2o_coupon_event_store"
    }

}

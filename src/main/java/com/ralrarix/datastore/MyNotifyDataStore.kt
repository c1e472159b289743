/*
 * Keeps the unread notify count in its own Preferences DataStore file and exposes it as a nullable
 * Flow. setUnReadNotifyCountFlow writes the count, and unReadNotifyCountFlow re-emits it. Both go
 * through the store that the context delegate opens, so a write reaches every collector.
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
internal val Context.myNotifyDataStore: DataStore<Preferences> by preferencesDataStore(name = MyNotifyDataStore.MY_NOTIFY_STORE_PREFERENCES)

@Singleton
class MyNotifyDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * The delegate takes this as the store's file name. Changing it starts a new, empty file,
         * and the flow emits null again.
         */
        const val MY_NOTIFY_STORE_PREFERENCES = "my_notify"
    }

    // The stored count is found only under this key name. If the name changes, the flow falls back
    // to null.
    private val keyUnReadNotifyCount = intPreferencesKey("un_read_notify_count")

    /**
     * Emits null until a count is first stored.
     */
    val unReadNotifyCountFlow: Flow<Int?> = context.myNotifyDataStore.data
        .map { it[keyUnReadNotifyCount] }

    // Despite its name, this stores a plain value rather than a flow. The value overwrites the
    // previous count atomically. Once it is saved, collectors of unReadNotifyCountFlow receive it
    // in place of null.
    suspend fun setUnReadNotifyCountFlow(count: Int) {
        context.myNotifyDataStore.edit { it[keyUnReadNotifyCount] = count }
    }
}

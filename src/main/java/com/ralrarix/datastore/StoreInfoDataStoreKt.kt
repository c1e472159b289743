/*
 * Provides the Preferences DataStore behind the store identifier, one shared instance from the
 * preferencesDataStore delegate, with its file named by STORE_INFO_PREFERENCES.
 */
@file:JvmName("StoreInfoDataStoreKt")

package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.storeInfoDataStore: DataStore<Preferences> by preferencesDataStore(name = StoreInfoDataStore.STORE_INFO_PREFERENCES)

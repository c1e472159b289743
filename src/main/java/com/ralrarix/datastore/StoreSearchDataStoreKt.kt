/*
 * Provides the Preferences DataStore, named by STORE_SEARCH_PREFERENCES, that StoreSearchDataStore
 * reads and edits.
 */
@file:JvmName("StoreSearchDataStoreKt")

package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate yields one shared instance per process.
 */
internal val Context.storeSearchDataStore: DataStore<Preferences> by preferencesDataStore(name = StoreSearchDataStore.STORE_SEARCH_PREFERENCES)

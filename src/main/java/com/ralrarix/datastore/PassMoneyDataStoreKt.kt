/*
 * Declares the Context extension that lazily opens the one pass_money preferences store used by
 * every PassMoneyDataStore method.
 */
@file:JvmName("PassMoneyDataStoreKt")

package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.passMoneyDataStore: DataStore<Preferences> by preferencesDataStore(name = PassMoneyDataStore.PASS_MONEY_STORE_PREFERENCES)

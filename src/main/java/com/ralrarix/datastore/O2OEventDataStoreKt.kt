/*
 * Declares the Preferences DataStore delegate on Context that the store class reads and edits,
 * with its file named by that class's constant.
 */
@file:JvmName("O2OEventDataStoreKt")

package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.o2oCouponDataStore: DataStore<Preferences> by preferencesDataStore(name = O2OEventDataStore.O2O_COUPON_EVENT_STORE_PREFERENCES)

/*
 * Declares one preferences DataStore named "friend" as a Context extension, so all callers share
 * the same instance and backing file.
 */
@file:JvmName("FriendDataStoreKt")

package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val FRIEND_DATASTORE_NAME: String = "friend"

val Context.friendDataStore: DataStore<Preferences> by
preferencesDataStore(name = FRIEND_DATASTORE_NAME)

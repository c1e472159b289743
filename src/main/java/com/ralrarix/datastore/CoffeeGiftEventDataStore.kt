package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate holds one instance per process; a second DataStore on this file name fails.
 */
internal val Context.coffeeGiftEventContactDataStore: DataStore<Preferences> by preferencesDataStore(name = "coffee_gift_event_contact_store_preferences")

/*
 * Keeps one store identifier string in a Preferences DataStore. Writes replace the value through
 * an atomic edit. Reads are one-shot: they take the first snapshot of the data Flow, so later
 * writes are not observed, and a missing value falls back to an empty string.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class StoreInfoDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        const val STORE_INFO_PREFERENCES = "store_info"
    }

    private val keyStore100PriceDiscountCheckStoreIdentifier = stringPreferencesKey("keyStore100PriceDiscountCheckStoreIdentifier")

    suspend fun setStore100PriceDiscountCheckStoreIdentifier(storeIdentifier: String) {
        context.storeInfoDataStore.edit { it[keyStore100PriceDiscountCheckStoreIdentifier] = storeIdentifier }
    }

    /**
     * Suspends until DataStore has loaded the file, so it must be called from a coroutine.
     */
    suspend fun getStore100PriceDiscountCheckStoreIdentifier() = context.storeInfoDataStore.data.map { it[keyStore100PriceDiscountCheckStoreIdentifier] ?: "" }.first()

}

/*
 * Wraps a Preferences DataStore holding three nullable values: a user-key flag, an amount and an
 * auto-charge flag. Each value is read through a Flow that emits again whenever the store changes,
 * and written by a suspend setter that edits only its own key.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PassMoneyDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * Also names the backing store file, passed to the delegate on Context.
         */
        const val PASS_MONEY_STORE_PREFERENCES = "pass_money"
    }

    private val keyIsHaveUserKey = booleanPreferencesKey("is_have_user_key")
    private val keyPassMoneyAmount = intPreferencesKey("pass_money_amount")
    private val keyIsAutoCharge = booleanPreferencesKey("is_auto_charge")

    /**
     * Emits null until a value has been written, and again after clear.
     */
    val isHaveUserKeyFlow: Flow<Boolean?> = context.passMoneyDataStore.data
        .map { it[keyIsHaveUserKey] }

    val passMoneyAmountFlow: Flow<Int?> = context.passMoneyDataStore.data
        .map { it[keyPassMoneyAmount] }

    val isAutoChargeFlow: Flow<Boolean?> = context.passMoneyDataStore.data
        .map { it[keyIsAutoCharge] }

    suspend fun setIsHaveUserKey(isHave: Boolean) {
        context.passMoneyDataStore.edit { it[keyIsHaveUserKey] = isHave }
    }

    suspend fun setPassMoneyAmount(amount: Int) {
        context.passMoneyDataStore.edit { it[keyPassMoneyAmount] = amount }
    }

    suspend fun setIsAutoCharge(isAutoCharge: Boolean) {
        context.passMoneyDataStore.edit { it[keyIsAutoCharge] = isAutoCharge }
    }

    /**
     * Removes all three keys at once, so every flow then emits null.
     */
    suspend fun clear() {
        context.passMoneyDataStore.edit { it.clear() }
    }
}

/*
 * Keeps two dates in the shared "friend" preferences store, each saved as a Gson JSON string under
 * its own string key. The getters map the store's data flow to the decoded date, or to null while
 * that key has never been set. The setters overwrite the value inside a transactional edit. The
 * getters emit again whenever the stored preferences change, so a collector sees a new date once a
 * setter completes.
 */
package com.ralrarix.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 展示hide friend屬性對話框時間
 * 展示更改生日對話框時間
 */
@Singleton
class FriendDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        /**
         * These strings are the key names kept on disk, so renaming one makes previously saved
         * dates read back as null.
         */
        private const val CHECKED_DATE_NOT_SHOW_HIDE_FRIEND_DIALOG =
            "checked_date_not_show_hide_friend_dialog"
        private const val CHECKED_DATE_NOT_SHOW_HIDE_BIRTHDAY_DIALOG =
            "checked_date_not_show_hide_birthday_dialog"
    }

    private val checkedDateNotShowHideFriendDialog: Preferences.Key<String> =
        stringPreferencesKey(CHECKED_DATE_NOT_SHOW_HIDE_FRIEND_DIALOG)

    private val checkedDateNotShowHideBirthdayDialog: Preferences.Key<String> =
        stringPreferencesKey(CHECKED_DATE_NOT_SHOW_HIDE_BIRTHDAY_DIALOG)


    /**
     * Each emission decodes the string again with a new Gson instance, and a missing key yields
     * null instead of an error.
     */
    fun getCheckedDateNotShowHideFriendDialog(): Flow<LocalDate?> = context.friendDataStore.data
        .map { preferences ->
            preferences[this.checkedDateNotShowHideFriendDialog]?.let { content ->
                Gson().fromJson<LocalDate>(content,
                    object : TypeToken<LocalDate>() {}.type
                )
            }
        }

    /**
     * Suspends until the edit is written, and the new date replaces any earlier one, so only the
     * latest date is kept.
     */
    suspend fun setCheckedDateNotShowHideFriendDialog(date: LocalDate) {
        context.friendDataStore.edit {
            it[checkedDateNotShowHideFriendDialog] = Gson().toJson(date)
        }
    }

    fun getCheckedDateNotShowHideBirthdayDialog(): Flow<LocalDate?> = context.friendDataStore.data
        .map { preferences ->
            preferences[this.checkedDateNotShowHideBirthdayDialog]?.let { content ->
                Gson().fromJson<LocalDate>(content,
                    object : TypeToken<LocalDate>() {}.type
                )
            }
        }

    suspend fun setCheckedDateNotShowHideBirthdayDialog(date: LocalDate) {
        context.friendDataStore.edit {
            it[checkedDateNotShowHideBirthdayDialog] = Gson().toJson(date)
        }
    }
}

/*
 * Reads phone entries from the device contacts provider on the IO dispatcher and maps each
 * complete row to a StarredContactInfo. Rows missing an id, name or number are left out and
 * reported to Crashlytics rather than failing the whole read.
 */
package com.ralrarix.data.datasource

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.domain.serialized.user.StarredContactInfo

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ContactLocalDataSource @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The query has no selection, so every phone row is returned, not only starred ones, and
     * isFavorite carries the STARRED flag. A contact with two numbers yields two entries. A null
     * cursor gives an empty list.
     */
    suspend fun getStarredContacts(): List<StarredContactInfo> {
        return withContext(Dispatchers.IO) {
            val starredContacts = mutableListOf<StarredContactInfo>()

            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.STARRED
            )

            val cursor: Cursor? = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            )
            // use closes the cursor even if reading a row throws.
            cursor?.use {
                while (it.moveToNext()) {
                    // Indices 0 to 3 follow the projection order above, so reordering the
                    // projection means changing these reads.
                    val id = it.getString(0)
                    val contactsName = it.getString(1)
                    val number = it.getString(2)
                    // STARRED equal to 1 marks a favorite; any other value maps to false.
                    val isFavorite = it.getInt(3) == 1
                    if (id != null && contactsName != null && number != null) {
                        // Only hyphens are removed, so "555-0100" becomes "5550100" while spaces
                        // or brackets stay.
                        starredContacts.add(StarredContactInfo(id, contactsName, number.replace("-", ""), isFavorite))
                    } else {
                        // The incomplete row is logged and recorded as a non-fatal exception, then
                        // skipped.
                        FirebaseCrashlytics.getInstance().log("""
                                    id : ${it.getString(0)}
                                    contactsName : ${it.getString(1)}
                                    number : ${it.getString(2)}
                                """.trimIndent())
                        FirebaseCrashlytics.getInstance().recordException(Exception("field is null ${it.getString(0)} ${it.getString(1)} ${it.getString(2)}"))
                    }
                }
            }
            starredContacts
        }
    }

}

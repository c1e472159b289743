/*
 * Reads the device's phone contact rows through the ContentResolver and emits them once, as a list
 * of ContactInfo, through a callbackFlow. A non-empty query narrows the rows with the provider's
 * filter URI. A row becomes an entry only when its id, name and number are all non-null, and it is
 * marked selected when its id is among the passed selected contacts. Rows missing a field are
 * reported to Crashlytics and skipped. The list is then re-sorted by name with UnicodeSort, sent,
 * and the flow closed, while a failing query closes the flow with that error and sends no list.
 */
package com.ralrarix.domain.usecase.user

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.util.UnicodeSort
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetContactListUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    operator fun invoke(
        sort: String,
        query: String? = null,
        selectedContacts: List<ContactInfo>? = null
    ): Flow<List<ContactInfo>> = callbackFlow<List<ContactInfo>> {

        val contactInfoList = arrayListOf<ContactInfo>()
        // Collects the ids once, so each row's selection check is a lookup in this list; a null
        // selectedContacts means no row is marked selected.
        val existingSelectedContactInfoIds = when (selectedContacts) {
            null -> listOf()
            else -> selectedContacts.map { it.id }
        }

        // A non-null, non-empty query is URI-encoded and appended as a path segment, so the
        // provider does the matching; null or "" lists every phone row.
        val contactsUri = when (query.isNullOrEmpty()) {
            false -> Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(query))
            true -> ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        }

        // The order of these columns fixes the cursor indexes 0, 1 and 2 read below.
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        // The sort string is placed after the display-name column, so a value such as "ASC" orders
        // the provider's rows; it is passed as the query's sort-order argument, not as a
        // selection.
        val selection = "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} $sort"

        // Only exceptions from query itself reach onFailure; an exception thrown inside onSuccess
        // propagates out of the flow block instead.
        runCatching {
            context.contentResolver.query(contactsUri, projection, null, null, selection)
        }.onSuccess {

            // A null cursor skips the loop, and an empty list is still sent; use closes the cursor
            // when reading ends.
            it?.use {
                while (it.moveToNext()) {

                    val id = it.getString(0)
                    val contactsName = it.getString(1)
                    val number = it.getString(2)
                    when {
                        id != null && contactsName != null && number != null -> {

                            contactInfoList.add(
                                ContactInfo(
                                    id,
                                    contactsName,
                                    number,
                                    existingSelectedContactInfoIds.contains(id)
                                )
                            )
                        }
                        else -> {
                            // The row is logged and recorded, then skipped, and the loop goes on
                            // with the next row.
                            FirebaseCrashlytics.getInstance().log(
                                """
                                    id : ${it.getString(0)}
                                    contactsName : ${it.getString(1)}
                                    number : ${it.getString(2)}
                                """.trimIndent()
                            )

                            FirebaseCrashlytics.getInstance().recordException(
                                Exception("field is null ${it.getString(0)} ${it.getString(1)} ${it.getString(2)}")
                            )
                        }
                    }
                }
            }

            // Replaces the provider's order with UnicodeSort's order by name; if the comparator
            // throws, the trace is printed and the list is still sent.
            try {
                contactInfoList.sortWith { contactInfo1: ContactInfo, contactInfo2: ContactInfo ->
                    UnicodeSort.compare(contactInfo1.name, contactInfo2.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            trySend(contactInfoList)
            // Closing right after the single send means collectors get one list followed by normal
            // completion.
            close()
        }.onFailure {
            // Closes with the query's exception, so the collector sees it thrown.
            close(it)
        }

        // Required by callbackFlow to keep the block suspended until closed; since both branches
        // above already close, it returns at once.
        awaitClose()
    }
}

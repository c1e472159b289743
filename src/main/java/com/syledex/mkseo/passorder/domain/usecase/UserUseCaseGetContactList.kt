/*
 * Reads phone contacts through the content resolver, optionally filtered by a query, and delivers
 * them to a ProducerScope as one list. Each kept contact is flagged as selected when its id is in
 * selectedContacts. The list is sent once and the channel is closed. A failed query instead closes
 * the channel with that error after logging it to Crashlytics.
 */
package com.syledex.mkseo.passorder.domain.usecase

import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.domain.serialized.user.ContactInfo
import com.ralrarix.domain.util.UnicodeSort
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun UserUseCase.produceContactList(
    scope: ProducerScope<List<ContactInfo>>,
    selectedContacts: List<ContactInfo>?,
    query: String?,
    sort: String?
) {
    val contacts = mutableListOf<ContactInfo>()
    // A null selection leaves every contact unselected.
    val selectedContactsIdList = selectedContacts?.map { it.id } ?: emptyList()
    runCatching {
        // A null or empty query lists all phone rows; otherwise the encoded query is appended to
        // the filter URI.
        val phoneUri = if (query.isNullOrEmpty())
            Phone.CONTENT_URI
        else
            Uri.withAppendedPath(Phone.CONTENT_FILTER_URI, Uri.encode(query))

        val projection = arrayOf(
            Phone.CONTACT_ID,
            Phone.DISPLAY_NAME,
            Phone.NUMBER,
        )

        // The sort argument is placed after DISPLAY_NAME as the provider's order clause.
        val sorts = Phone.DISPLAY_NAME + " " + sort

        if (phoneUri == null)
            FirebaseCrashlytics.getInstance().log("phoneUri is null")

        context.contentResolver.query(phoneUri, projection, null, null, sorts)
    }.onSuccess { cursor ->

        try {
            while (cursor?.moveToNext() == true) {
                val id = cursor.getString(0)
                val contactsName = cursor.getString(1)
                val number = cursor.getString(2)

                // Rows missing any of the three columns are reported to Crashlytics and skipped,
                // not sent.
                if(id == null || contactsName == null || number == null) {
                    FirebaseCrashlytics.getInstance().log(
                        """
                                    id : ${cursor.getString(0)}
                                    contactsName : ${cursor.getString(1)}
                                    number : ${cursor.getString(2)}
                                """.trimIndent()
                    )
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("field is null ${cursor.getString(0)} ${cursor.getString(1)} ${cursor.getString(2)}"))
                    continue
                }
                val contact = ContactInfo(
                    id,
                    contactsName,
                    number,
                    selectedContactsIdList.contains(id)
                )
                contacts.add(contact)
            }

            // Replaces the provider's order with an in-memory UnicodeSort comparison of names.
            contacts.sortWith { o1, o2 ->
                UnicodeSort.compare(o1.name, o2.name)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("point A")
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // This runs even when reading threw partway, so the consumer may get a partial list.
        scope.trySend(contacts)
        scope.close()
    }.onFailure {
        FirebaseCrashlytics.getInstance().log("point B")
        FirebaseCrashlytics.getInstance().recordException(it)
        scope.close(it)
    }

    // Both branches have already closed the channel, so this returns without waiting.
    scope.awaitClose {  }
}

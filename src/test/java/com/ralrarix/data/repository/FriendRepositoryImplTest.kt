/*
 * Adds a contact, hides one friend by phone number, then undoes the hide, checking the shown list
 * after each step. Adding and listing go through GiftCardDataSource, while hiding and unhiding go
 * through FriendRepositoryImpl. shown() asks the backend for NOT_HIDDEN friends on every call, so
 * each check sees the current hidden set.
 */
package com.ralrarix.data.repository

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.datasource.event.FriendDataSource
import com.ralrarix.data.entity.request.giftcard.RequestUpdateFriend
import com.ralrarix.datastore.FriendDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendRepositoryImplTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun anAddedContactIsAFriendAndAHiddenFriendLeavesTheShownList() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val contacts = GiftCardDataSource(backend.service())
        val repository = FriendRepositoryImpl(FriendDataSource(backend.service(), FriendDataStore(RuntimeEnvironment.getApplication())))
        fun shown() = runBlocking { contacts.getBirthdayFriendsList(searchType = "NOT_HIDDEN").data.map { it.contactName } }

        // postFriendContact reports success as true.
        assertEquals(true, contacts.postFriendContact(listOf(RequestUpdateFriend.UpdateFriendDto("최유나", "01033334444", 0))))
        // Seed: 이서연 (a passer), 박지호 (a passer), 엄마; by name.
        assertEquals(listOf("박지호 (회사)", "엄마", "이서연", "최유나"), shown())
        // Hides the seeded contact with this number, which drops the third name from the sorted
        // list.
        repository.postPrivacyFriendsByType(listOf("01098765432"), "HIDE", false)
        assertEquals(listOf("박지호 (회사)", "엄마", "최유나"), shown())
        // With a null list, "HIDE" and true, the test expects the hide to be undone, bringing the
        // shown count back to four.
        repository.deletePrivacyFriendsByType(null, "HIDE", true)
        assertEquals(4, shown().size)
    }
}

/*
 * Drives GiftCardRepositoryImpl over an in-memory FriendContactDataBase to check how friend
 * contact batches are stored and diffed. postFriendContactDao applies ADD, CHANGE and DELETE
 * updates, keyed by phone, to one stored phone-to-name map. getUpdatedFriendList compares a fresh
 * phone-to-name map with that stored map and returns the updates that turn one into the other. The
 * network service and preferences exist only to satisfy the constructors.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.datasource.GiftCardDataSource
import com.ralrarix.data.repository.GiftCardRepositoryImpl
import com.ralrarix.data.service.GiftCardService
import com.ralrarix.domain.enumset.giftcard.EnumFriendContactUpdateType.ADD
import com.ralrarix.domain.enumset.giftcard.EnumFriendContactUpdateType.CHANGE
import com.ralrarix.domain.enumset.giftcard.EnumFriendContactUpdateType.DELETE
import com.ralrarix.domain.model.giftcard.UpdateFriendContact
import com.ralrarix.domain.repository.SharedPrefRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendContactDataBaseTest {
    @Test
    fun contactBatchesMergeIntoTheOneStoredMapThatTheNextSyncIsDiffedAgainst() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FriendContactDataBase::class.java).build()
        // The Retrofit service points at the loopback address and is built only so the data source
        // can be constructed.
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(GiftCardService::class.java)
        // Contact merging never reads the preferences.
        val unusedPreferences = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedPrefRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as SharedPrefRepository
        val repository = GiftCardRepositoryImpl(GiftCardDataSource(service), unusedPreferences, database)

        // Each update carries the enum's ordinal as its type code.
        repository.postFriendContactDao(listOf(UpdateFriendContact("Kim", "010-1", ADD.ordinal), UpdateFriendContact("Lee", "010-2", ADD.ordinal)))
        // Tracing the second batch: DELETE drops 010-2, CHANGE renames the 010-1 entry, and ADD
        // inserts 010-3. That leaves {010-1 → Kim2, 010-3 → Park}, which the next assertion reads
        // straight from the DAO.
        repository.postFriendContactDao(listOf(
            UpdateFriendContact("Lee", "010-2", DELETE.ordinal),
            UpdateFriendContact("Kim2", "010-1", CHANGE.ordinal),
            UpdateFriendContact("Park", "010-3", ADD.ordinal),
        ))
        assertEquals(hashMapOf("010-1" to "Kim2", "010-3" to "Park"), database.friendContactDao().loadGiftContacts().contact)

        // Against the stored map, 010-1 is in both with a new name and becomes CHANGE, 010-3 is
        // only stored and becomes DELETE, and 010-4 is only new and becomes ADD. The result is
        // compared as a set, so its order does not matter.
        val changes = repository.getUpdatedFriendList(hashMapOf("010-1" to "Kim3", "010-4" to "Jung"))
        assertEquals(
            setOf(UpdateFriendContact("Kim3", "010-1", CHANGE.ordinal), UpdateFriendContact("Park", "010-3", DELETE.ordinal), UpdateFriendContact("Jung", "010-4", ADD.ordinal)),
            changes.toSet(),
        )
        database.close()
    }
}

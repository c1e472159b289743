/*
 * Checks that the gift contact table gives each inserted row its own index, even when rows are
 * equal, and that clearGiftContacts empties it.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.room.entity.GiftContactRoomData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftContactDataBaseTest {
    @Test
    fun eachInsertedContactGetsItsOwnIndexUntilCleared() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GiftContactDataBase::class.java).build()
        val dao = database.giftContactDao()
        val kim = GiftContactRoomData(identifier = "user-kim", phone = "01012345678", name = "Kim", passPointBenefit = 500, isRecommended = true, recommendSortIndex = 1)
        // The two equal rows get indexes 1 and 2. The next insert names index 1 explicitly and
        // replaces that row, which leaves [1 → Kim2, 2 → Kim].
        dao.insertGiftContact(kim, kim.copy())
        dao.insertGiftContact(kim.copy(index = 1, name = "Kim2"))
        // The expected list is ordered by index, so the load must return rows in that order.
        assertEquals(listOf(kim.copy(index = 1, name = "Kim2"), kim.copy(index = 2)), dao.loadGiftContacts())
        dao.clearGiftContacts()
        assertEquals(emptyList<GiftContactRoomData>(), dao.loadGiftContacts())
        database.close()
    }
}

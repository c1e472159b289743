/*
 * Checks the friendship nickname DAO on an in-memory database. The same row inserted twice still
 * comes back once when loading by friend id, and an unknown id gives an empty result.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.room.entity.FriendshipNicknameRoomData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendshipDatabaseTest {
    @Test
    fun nicknamesAreReadForOneFriendWithoutRepeats() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FriendshipDatabase::class.java).build()
        val dao = database.friendshipNicknameDao()
        val buddy = FriendshipNicknameRoomData("friend-1", "me", "buddy")
        dao.insertFriendship(buddy)
        // The copy equals buddy, and only one buddy row is read back below, so the repeated insert
        // adds no second row.
        dao.insertFriendship(buddy.copy())
        dao.insertFriendship(FriendshipNicknameRoomData("friend-2", "me", "pal"))
        assertEquals(listOf(buddy), dao.loadFriendshipDataList("friend-1").toList())
        // An id with no rows returns an empty collection rather than failing.
        assertEquals(0, dao.loadFriendshipDataList("friend-3").size)
        database.close()
    }
}

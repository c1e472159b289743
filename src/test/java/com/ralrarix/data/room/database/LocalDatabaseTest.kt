/*
 * Tests LocalDatabase through MapRepositoryImpl and several DAOs on a file-backed database, so the
 * data persists across a close and reopen. Saved map locations, store and store-news visit dates,
 * exposed interest stores, reopen notices and restock entries are each written, read back and
 * cleared. Writing again under the same id or store replaces the row. The restock test collects a
 * Flow on the IO dispatcher into a channel, so each change can be awaited with a timeout.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.repository.MapRepositoryImpl
import com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity
import com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity
import com.ralrarix.data.room.entity.store.StoreVisitedDateEntity
import com.ralrarix.data.service.KakaoService
import com.ralrarix.data.service.NaverService
import com.ralrarix.domain.room.RoomReopen
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.room.SaveLocalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {
    /**
     * A named file, rather than an in-memory database, lets a second open see what the first
     * wrote. allowMainThreadQueries lets blocking DAO calls run on the test thread.
     */
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase::class.java, "local.db")
        .allowMainThreadQueries().build()

    /**
     * A new repository is built on each call over the same database. The two Retrofit services
     * point at the loopback address and only fill constructor slots.
     */
    private fun mapRepository(database: LocalDatabase): MapRepositoryImpl {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        return MapRepositoryImpl(retrofit.create(KakaoService::class.java), database, retrofit.create(NaverService::class.java))
    }

    /**
     * Nickname and name share the given string, and the address and coordinates are fixed.
     */
    private fun place(nickname: String) = SaveLocalData(localNickName = nickname, localName = nickname, localAddress = "Seoul", x = 127.0, y = 37.5)

    @Test
    fun savedLocationsReplaceTheListAndSurviveReopening() = runBlocking {
        val database = open()
        mapRepository(database).setLocationInRoom(place("old"))
        // Saving a whole list replaces earlier locations, so "old" is gone after this call.
        mapRepository(database).setLocationAllListInRoom(place("home"), place("work"))
        database.close()
        // Reopening the file runs Room's identity check on the stored schema.
        val reopened = open()
        // The names come back in the order the list was saved.
        assertEquals(listOf("home", "work"), mapRepository(reopened).getLocationFromRoom().map { it.localNickName })
        reopened.close()
    }

    @Test
    fun savingALocationAgainUnderItsIdReplacesIt() = runBlocking {
        val database = open()
        // Both saves use id 7, so the second replaces the first and only "new" remains.
        mapRepository(database).setLocationInRoom(place("old").copy(id = 7))
        mapRepository(database).setLocationInRoom(place("new").copy(id = 7))
        assertEquals(listOf("new"), mapRepository(database).getLocationFromRoom().map { it.localNickName })
        database.close()
    }

    @Test
    fun storeVisitsKeepOneRowPerStoreUntilCleared() = runBlocking {
        val database = open()
        val visited = database.storeVisitedDateDao()
        val news = database.storeNewsDao()
        val exposed = database.exposedStoreDao()
        visited.addStoreVisitedDate(StoreVisitedDateEntity("store-1", 2025, 1, 2))
        // A second visit for the same store replaces the first, so the read below returns the
        // later date.
        visited.addStoreVisitedDate(StoreVisitedDateEntity("store-1", 2025, 3, 4))
        news.addStoreNewsVisitedDate(StoreNewsVisitedDateEntity("store-1", 2025, 1, 2, 9, 30))
        news.addStoreNewsVisitedDate(StoreNewsVisitedDateEntity("store-1", 2025, 3, 4, 18, 5))
        // store-1 is added twice but is listed once, and the list is sorted because its order is
        // not asserted.
        listOf("store-1", "store-1", "store-2").forEach { exposed.addExposedInterestStore(ExposedInterestStoreEntity(it)) }
        assertEquals(StoreVisitedDateEntity("store-1", 2025, 3, 4), visited.getVisitedDateById("store-1"))
        // A store with no visit row returns null.
        assertNull(visited.getVisitedDateById("store-2"))
        assertEquals(StoreNewsVisitedDateEntity("store-1", 2025, 3, 4, 18, 5), news.getStoreNewsVisitedDateById("store-1"))
        assertEquals(listOf("store-1", "store-2"), exposed.getAllExposedInterestStore().map { it.storeId }.sorted())

        visited.clearStoreVisitedDate()
        news.clearStoreNewsVisitedDate()
        exposed.deleteAllExposedInterestStore()
        assertNull(visited.getVisitedDateById("store-1"))
        assertNull(news.getStoreNewsVisitedDateById("store-1"))
        assertEquals(0, exposed.getAllExposedInterestStore().size)
        database.close()
    }

    @Test
    fun reopenNoticesReplacePerStoreAndClearFromJava() = runBlocking {
        val database = open()
        val reopen = database.reopenDao()
        reopen.insertReopenStore(RoomReopen("store-1", "2025-01-02"), RoomReopen("store-2", "2025-01-02"))
        // The Java-facing insert also replaces by store, overwriting store-1's earlier date while
        // store-2 stays.
        reopen.insertReopenStoreInJava(RoomReopen("store-1", "2025-03-04"))
        assertEquals(setOf(RoomReopen("store-1", "2025-03-04"), RoomReopen("store-2", "2025-01-02")), reopen.loadAllReopenInJava().toSet())
        reopen.deleteAllDataInJava()
        assertEquals(emptyList<RoomReopen>(), reopen.loadAllReopenStore())
        database.close()
    }

    @Test
    fun restockFlowEmitsAgainOnEveryChange() = runBlocking {
        val database = open()
        val restock = database.restockDao()
        // An unlimited channel means the collector's send never suspends and no emission is lost
        // between receives.
        val emitted = Channel<List<RoomRestock>>(Channel.UNLIMITED)
        // Collecting on the IO dispatcher keeps the flow receiving while the test thread performs
        // the writes.
        val collecting = launch(Dispatchers.IO) { restock.loadAllRestockFood().collect { emitted.send(it) } }
        // The timeout turns a missing emission into a failure instead of a hang.
        suspend fun next() = withTimeout(5_000) { emitted.receive() }
        // The flow's first emission is the current contents, which are empty here.
        assertEquals(emptyList<RoomRestock>(), next())
        restock.insertRestockFood(RoomRestock("menu-1", "2025-01-02"))
        assertEquals(listOf(RoomRestock("menu-1", "2025-01-02")), next())
        restock.deleteAllDataInJava()
        assertEquals(emptyList<RoomRestock>(), next())
        // The collection never ends by itself, and runBlocking waits for its children, so it must
        // be cancelled before the test can return.
        collecting.cancel()
        database.close()
    }
}

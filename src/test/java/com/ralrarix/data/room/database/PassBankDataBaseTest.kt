/*
 * Checks that PassBankDataSource replaces the whole stored list of recent remittance accounts on
 * each save. Within one save, entries for the same account collapse into one row, and the last
 * entry wins.
 */
package com.ralrarix.data.room.database

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.datasource.PassBankDataSource
import com.ralrarix.data.room.entity.RecentBankAccountRoomData
import com.ralrarix.data.service.PassBankService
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
class PassBankDataBaseTest {
    @Test
    fun savingRecentBanksReplacesTheStoredListOneRowPerAccount() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PassBankDataBase::class.java).build()
        // The service points at the loopback address and is built only for the data source
        // constructor.
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(PassBankService::class.java)
        val source = PassBankDataSource(service, database)
        val kb = RecentBankAccountRoomData("111-222", "004", "KB", "2025-01-02")
        val nh = RecentBankAccountRoomData("555-666", "011", "NH", "2025-03-04")
        // After the next save, this second account is gone, so a save replaces the list rather
        // than merging into it.
        source.saveRecentRemittanceBankFromDB(listOf(kb, RecentBankAccountRoomData("333-444", "088", "Shinhan", "2025-01-02")))
        // kb appears twice here, and only the copy with the later created date is kept, giving
        // [nh, kb with the later date].
        source.saveRecentRemittanceBankFromDB(listOf(nh, kb, kb.copy(createdDate = "2025-03-04")))
        assertEquals(listOf(nh, kb.copy(createdDate = "2025-03-04")), source.getRecentRemittanceBankFromDB())
        database.close()
    }
}

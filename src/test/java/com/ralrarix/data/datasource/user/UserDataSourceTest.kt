/*
 * Updates profile fields through UserDataSource and reads them back through AuthsDataSource, a
 * separate data source built from backend services. The check therefore fails if the update only
 * reached local storage.
 */
package com.ralrarix.data.datasource.user

import android.app.Application
import androidx.room.Room
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.AuthsDataSource
import com.ralrarix.data.room.database.LocalDatabase
import com.ralrarix.datastore.MyNotifyDataStore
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
class UserDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun changedProfileFieldsAreWhatTheUserInfoThenShows() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        val context = RuntimeEnvironment.getApplication()
        // The Room database is in memory, so nothing from it carries over between tests.
        val users = UserDataSource(Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).build(), backend.service(), MyNotifyDataStore(context))

        users.updateUser(nickname = "민준", cashReceiptNumber = "010-9876-5432", cashReceiptStatus = 1)
        val user = AuthsDataSource(backend.service(), backend.service()).getUserInfo()
        // cash_receipt_status is compared as Int 1.
        assertEquals(listOf("user-kim", "민준", "010-9876-5432", 1), listOf(user.identifier, user.nickname, user.cash_receipt_number, user.cash_receipt_status))
    }
}

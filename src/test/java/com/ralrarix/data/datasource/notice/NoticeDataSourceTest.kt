/*
 * Checks two notice paths. The first is event notices filtered by kind 1 and status 1. The second
 * is the unread-notification count exposed by UserDataSource's flow. The count is asserted after a
 * refresh, after readAllMyNotifies, and after a second refresh. Together these show both the local
 * flow value and the server's count dropping to zero.
 */
package com.ralrarix.data.datasource.notice

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.userDataSource
import kotlinx.coroutines.flow.first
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
class NoticeDataSourceTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun activeEventNoticesByPriorityAndUnreadNotificationsClearedByReadAll() = runBlocking {
        backend.signIn("kim@example.com", "pass1234!")
        // Seed: five notices, two of them active events (priority 5 and 3); the expired one is left out.
        val events = NoticeDataSource(backend.service()).getNotices(null, null, null, kind = 1, status = 1)
        // Priority 5 comes before priority 3.
        assertEquals(listOf("event-100won", "event-invite"), events.map { it.identifier })

        val context = RuntimeEnvironment.getApplication()
        val users = backend.userDataSource(context)
        // The flow holds the server's count only after this refresh, so it must run before the
        // first read.
        users.refreshUnReadNotifyCount()
        assertEquals(2, users.unReadNotifyCountFlow.first())
        users.readAllMyNotifies("user-kim")
        assertEquals(0, users.unReadNotifyCountFlow.first())
        users.refreshUnReadNotifyCount()
        // This second refresh asks the server again. Zero here shows the read-all reached the
        // backend and did not only reset the local flow.
        assertEquals(0, users.unReadNotifyCountFlow.first())
    }
}

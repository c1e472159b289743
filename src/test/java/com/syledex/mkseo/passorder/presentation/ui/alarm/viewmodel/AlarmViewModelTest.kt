/*
 * Checks that the alarm view model's unread count takes the value the backend reports and keeps it
 * when a later refresh runs with the backend stopped. The single test builds the view model on a
 * user repository from AppBackend, signs in, refreshes and waits for the flow to emit 2. It then
 * stops the backend, refreshes again and reads the flow once more.
 */
package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel

import android.app.Application
import com.ralrarix.data.AppBackend
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.userRepository
import com.ralrarix.domain.usecase.notice.GetUnReadNotifyCountFlowUseCase
import com.ralrarix.domain.usecase.notice.RefreshUnReadNotifyCountUseCase
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.IO)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun theBadgeTakesTheServersUnreadCountAndKeepsItWhenARefreshFails() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val users = backend.userRepository(context, backend.sharedPrefRepository())
        val viewModel = AlarmViewModel(RefreshUnReadNotifyCountUseCase(users), GetUnReadNotifyCountFlowUseCase(users))
        backend.signIn("kim@example.com", "pass1234!")

        // Seed: two of kim's three notifications are unread.
        viewModel.refreshUnReadAlarmCount()
        // first { it == 2 } skips any earlier emission, and withTimeout makes a count that never
        // arrives fail after 20 seconds instead of hanging.
        assertEquals(2, withTimeout(20_000) { viewModel.getUnreadAlarmCount().first { it == 2 } })

        backend.stop()
        viewModel.refreshUnReadAlarmCount()
        // The refresh runs on its own coroutine, so the one-second wait gives it time to fail
        // before the flow is read and the 2 is checked again.
        delay(1_000)
        assertEquals(2, viewModel.getUnreadAlarmCount().first())
    }
}

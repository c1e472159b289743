/*
 * Checks the notice and event view model over a NoticeRepositoryImpl backed by the in-process
 * server. Each test builds a fresh view model and starts a load with getNoticeEventList or
 * getEventList. shown() then waits up to 10 seconds for bannerListState to leave Loading and
 * returns the result, whether Success or Error. The tests cover running events against all events,
 * a stored guest token that is refused, and an error with no code once the server is stopped.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.ralrarix.data.AppBackend
import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.serialized.common.GuestToken
import com.syledex.mkseo.passorder.data.repository.NoticeRepositoryImpl
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeEventViewModelTest {
    private val backend = AppBackend()

    @Before
    fun main() = Dispatchers.setMain(Dispatchers.Default)

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    private fun viewModel() = NoticeEventViewModel(
        NoticeRepositoryImpl(NoticeDataSource(backend.service()), backend.sharedPrefRepository()), SavedStateHandle()
    )

    /**
     * The first state other than Loading is returned as is; the caller casts it or compares it.
     */
    private fun NoticeEventViewModel.shown() = runBlocking { withTimeout(10_000) { bannerListState.first { it != NoticeEventUIEvent.Loading } } }

    @Test
    fun theNoticeScreenShowsTheRunningEventsAndTheEventListAlsoTheEndedOnes() {
        backend.signIn("kim@example.com", "pass1234!")
        // Seed: events (kind 1) "event-100won" (priority 5) and "event-invite" (3) running, "event-summer-2022" ended.
        val notices = viewModel().apply { getNoticeEventList() }.shown() as NoticeEventUIEvent.Success
        assertEquals(listOf("event-100won", "event-invite"), notices.notices.map { it.identifier })

        // The event list also includes the ended event, after the running ones.
        val events = viewModel().apply { getEventList() }.shown() as NoticeEventUIEvent.Success
        assertEquals(listOf("event-100won", "event-invite", "event-summer-2022"), events.notices.map { it.identifier })
    }

    @Test
    fun aRefusedGuestTokenIsRenewedAndTheListAskedForAgain() {
        // No sign-in happens in this test. The only credentials are a stored guest token whose
        // access and refresh tokens are both "expired", and the list must still arrive.
        SharedPrefModule.carveGuestToken(GuestToken().apply { access_token = "expired"; refresh_token = "expired" })
        val notices = viewModel().apply { getNoticeEventList() }.shown() as NoticeEventUIEvent.Success
        assertEquals(listOf("event-100won", "event-invite"), notices.notices.map { it.identifier })
    }

    @Test
    fun anUnreachableServerShowsTheErrorWithoutACode() {
        backend.signIn("kim@example.com", "pass1234!")
        // The backend is stopped after sign-in, so the request gets no response and the error
        // carries a null code.
        backend.stop()
        assertEquals(NoticeEventUIEvent.Error(null), viewModel().apply { getNoticeEventList() }.shown())
    }
}

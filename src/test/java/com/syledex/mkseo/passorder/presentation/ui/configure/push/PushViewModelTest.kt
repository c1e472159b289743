/*
 * Tests the push-settings view model: loading the notification terms and the user's agreements,
 * toggling the event-push switch, which writes the marketing and event agreements to the server,
 * and reading and changing the quiet-hours window. Main runs on Robolectric's main looper, so
 * results are awaited with the imported await extension or given time by idling the looper. What
 * the server actually saved is checked separately through UserService calls made with the stored
 * auth token.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.FirebaseApp
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.data.AppBackend
import com.ralrarix.data.await
import com.ralrarix.data.service.UserService
import com.ralrarix.data.sharedPrefRepository
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.storeRepository
import com.ralrarix.data.userRepository
import com.ralrarix.data.userUseCase
import com.ralrarix.domain.enumset.user.DisturbTimeEnum
import com.syledex.mkseo.passorder.resetMain
import com.syledex.mkseo.passorder.setMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushViewModelTest {
    private val backend = AppBackend()
    private val context = RuntimeEnvironment.getApplication()
    private val shared = backend.sharedPrefRepository()

    @Before
    fun main() {
        // Initialises Firebase only when no app exists yet, since a second initializeApp for the
        // default app throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The screen's view model sets LiveData values from viewModelScope: Main is the main looper, as in the app.
        Dispatchers.setMain(Handler(Looper.getMainLooper()).asCoroutineDispatcher())
    }

    @After
    fun stop() {
        backend.stop()
        Dispatchers.resetMain()
    }

    /**
     * A fresh view model per call, built from user and store repositories that share one
     * preference repository.
     */
    private fun open(): PushViewModel {
        val users = backend.userRepository(context, shared)
        val stores = backend.storeRepository(context, shared)
        return PushViewModel(backend.userUseCase(context, shared, stores, users))
    }

    /**
     * About a second of looper runs, used where a call is expected to fail and no value can be
     * awaited.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    /**
     * Reads the seeded user's agreements straight from the server as a map from terms identifier
     * to agreed flag, so the tests check what was saved rather than what the view model shows.
     */
    private fun agreementsOnServer() = runBlocking {
        backend.service<UserService>().getUserInfo(SharedPrefModule.authUserToken, "user-kim").agreements.associate { it.terms_identifier to it.agreement }
    }

    @Test
    fun theNotificationTermsAreLoadedAndTheUsersAgreementIsReadAgainstTheFirst() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        viewModel.getTerms()
        // Seed: exposure 4 holds the event-benefit terms (the marketing terms are the sign-up's, exposure 2).
        assertEquals(
            setOf(IdentifierValue.EVENT_BENEFIT_PUSH_NOTIFICATION_AGREEMENT_IDENTIFIER),
            viewModel.termsList.await { !it.isNullOrEmpty() }!!.map { it.identifier }.toSet()
        )
        viewModel.getUserNotifyAgreements()
        // The agreement load reports through error, which must carry 0 here; only then is the
        // marketing flag read.
        assertEquals(0, viewModel.error.await { it != null })
        // kim never agreed to marketing: the event switch stays off.
        assertEquals(false, viewModel.isMarketingAccept.value)
        // Called inside runBlocking, so it may suspend; afterwards the event switch must read
        // false as well.
        runBlocking { viewModel.initEventSwitchStatus() }
        assertEquals(false, viewModel.isEventPush.value)
    }

    @Test
    fun theEventSwitchAgreesToMarketingAndEventPushThenWithdrawsTheEventPush() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        // The first tap turns the switch on, and the server must then hold both the marketing and
        // the event agreements as true.
        viewModel.alertUserAgreement(context)
        viewModel.isEventPush.await { it == true }
        assertEquals(mapOf(IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER to true, IdentifierValue.EVENT_BENEFIT_PUSH_NOTIFICATION_AGREEMENT_IDENTIFIER to true),
            agreementsOnServer() - "6cc90b2b-b2a1-47e1-84dc-3d8756dfcdcf")

        viewModel.alertUserAgreement(context)
        // The second tap turns the switch off, sets the event toast and saves the event agreement
        // as false.
        viewModel.isEventPush.await { it == false }
        assertEquals("앗! 다양한 이벤트 소식이 필요하면 언제든 켜주세요.", viewModel.eventToast.value)
        assertEquals(false, agreementsOnServer()[IdentifierValue.EVENT_BENEFIT_PUSH_NOTIFICATION_AGREEMENT_IDENTIFIER])

        backend.stop()
        viewModel.alertUserAgreement(context)
        // With the backend stopped the tap fails: isCallEventPush reports false and the switch
        // stays off.
        assertEquals(false, viewModel.isCallEventPush.await { it != null })
        assertEquals(false, viewModel.isEventPush.value)
    }

    @Test
    fun theQuietHoursComeFromTheServerAndAChangedEndIsSavedWithTheOtherEndKept() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        viewModel.getUserDisturbInfo()
        // The stand-in's default window is 22:00 to 08:00.
        viewModel.disturbStartHour.await { it == 22 }
        assertEquals(listOf(0, 8, 0), listOf(viewModel.disturbStartMinute.value, viewModel.disturbEndHour.value, viewModel.disturbEndMinute.value))

        // Only the end moves, to 6:30; the start must stay 22:00 both in the view model and on the
        // server.
        viewModel.changeDisturbClock(6, 30, DisturbTimeEnum.END)
        assertEquals(true, viewModel.isChangeDisturbEnd.await { it != null })
        assertEquals(listOf(22, 0, 6, 30), listOf(viewModel.disturbStartHour.value, viewModel.disturbStartMinute.value, viewModel.disturbEndHour.value, viewModel.disturbEndMinute.value))
        // Read back from the server, which stores each end as an HH:mm string, to show the new end
        // was saved together with the unchanged start.
        val saved = runBlocking { backend.service<UserService>().getUserDisturb(SharedPrefModule.authUserToken, "user-kim") }
        assertEquals(listOf("22:00", "06:30"), listOf(saved.startTime, saved.endTime))
    }

    @Test
    fun aQuietHourChangeThatFailsKeepsTheShownTimeAndSaysSo() {
        backend.signIn("kim@example.com", "pass1234!")
        val viewModel = open()
        // Stopped before the first load, so the view model keeps its own initial times.
        backend.stop()
        viewModel.getUserDisturbInfo()
        settle()
        // Unreachable: the defaults 0:00 to 7:00 stay.
        assertEquals(listOf(0, 0, 7, 0), listOf(viewModel.disturbStartHour.value, viewModel.disturbStartMinute.value, viewModel.disturbEndHour.value, viewModel.disturbEndMinute.value))
        viewModel.changeDisturbClock(23, 0, DisturbTimeEnum.START)
        // The failed change reports false and leaves the start hour at 0 rather than showing 23.
        assertEquals(false, viewModel.isChangeDisturbStart.await { it != null })
        assertEquals(0, viewModel.disturbStartHour.value)
        // Saving the whole window fails as well, and that failure is reported through
        // isCallDisturbPush.
        viewModel.putUserDisturbInfo()
        assertEquals(false, viewModel.isCallDisturbPush.await { it != null })
    }
}
